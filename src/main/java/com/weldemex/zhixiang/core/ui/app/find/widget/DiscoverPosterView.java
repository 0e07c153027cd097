/*
 * Binds its image from XML in onFinishInflate. setData hides the section when the poster or its
 * image is missing. Otherwise it loads the image's uri, after handleImgUrl, and on a tap passes
 * the poster's link to DiscoverBannerView.openLink.
 */
package com.weldemex.zhixiang.core.ui.app.find.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.weldemex.zhixiang.commonlib.utils.GlideApp;
import com.weldemex.zhixiang.core.bean.app.DiscoverItemRes;
import com.weldemex.zhixiang.core.databinding.ItemDiscoverPosterBinding;

/**
 * The poster section of the discovery page: one image; a tap opens its link.
 */
public class DiscoverPosterView extends FrameLayout {

    private ItemDiscoverPosterBinding mBinding;

    public DiscoverPosterView(Context context) {
        this(context, null);
    }

    public DiscoverPosterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mBinding = ItemDiscoverPosterBinding.bind(this);
    }

    public void setData(DiscoverItemRes.Poster poster) {
        // Both checks come before image.uri is read.
        if (poster == null || poster.image == null) {
            setVisibility(View.GONE);
            return;
        }
        setVisibility(View.VISIBLE);
        GlideApp.with(getContext()).load(DiscoverItemRes.handleImgUrl(poster.image.uri)).into(mBinding.ivContent);
        // A null link does nothing, because openLink returns at once.
        mBinding.ivContent.setOnClickListener(v -> DiscoverBannerView.openLink(getContext(), poster.link));
    }
}
