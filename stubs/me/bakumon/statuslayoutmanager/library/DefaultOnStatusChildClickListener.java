// Stand-in for me.bakumon.statuslayoutmanager.library.DefaultOnStatusChildClickListener: ignores every tap unless overridden.
package me.bakumon.statuslayoutmanager.library;

import android.view.View;

public class DefaultOnStatusChildClickListener implements OnStatusChildClickListener {
    @Override
    public void onEmptyChildClick(View view) {
    }

    @Override
    public void onErrorChildClick(View view) {
    }

    @Override
    public void onCustomerChildClick(View view) {
    }
}
