// Stand-in for com.stx.xhb.androidx.transformers.Transformer (XBanner): page transition effects.
package com.stx.xhb.androidx.transformers;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Only two of XBanner's page transition effects exist here.
 */
public enum Transformer {
    Default,
    Scale;

    public ViewPager.PageTransformer create() {
        if (this == Scale) {
            return new ViewPager.PageTransformer() {
                @Override
                public void transformPage(View page, float position) {
                    float scale = Math.max(0.85f, 1 - Math.abs(position) * 0.15f);
                    page.setScaleX(scale);
                    page.setScaleY(scale);
                }
            };
        }
        return null;
    }
}
