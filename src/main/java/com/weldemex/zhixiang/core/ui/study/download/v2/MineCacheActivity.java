/*
 * Shows the user's cache screen: it sets the toolbar title and places a MineCacheFragment into the
 * activity's fragmentContainer view.
 */
package com.weldemex.zhixiang.core.ui.study.download.v2;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.databinding.ActivityMineCacheBinding;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;
import com.weldemex.zhixiang.core.ui.study.download.v2.fragment.MineCacheFragment;

/**
 * My cache: hosts MineCacheFragment, the list of cached courses and classrooms.
 */
public class MineCacheActivity extends BaseActivity<ActivityMineCacheBinding, IBasePresenter> {

    @Override
    protected void initView() {
        initToolBar(R.string.mine_my_cache);
        // A fragment the FragmentManager restores after recreation, such as rotation, is already
        // there, so the check keeps a second copy from stacking in the same container.
        if (getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragmentContainer, new MineCacheFragment())
                    .commit();
        }
    }
}
