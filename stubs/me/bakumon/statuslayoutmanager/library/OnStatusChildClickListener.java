// Stand-in for me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener: taps on the status layouts.
package me.bakumon.statuslayoutmanager.library;

import android.view.View;

public interface OnStatusChildClickListener {
    void onEmptyChildClick(View view);

    void onErrorChildClick(View view);

    void onCustomerChildClick(View view);
}
