/*
 * Titles the toolbar with the homework string. When the extras carry both course_project and
 * course_task, it adds type "homework" to that bundle and hands the bundle to an HWSummaryFragment
 * placed in fl_content; otherwise only the toolbar shows.
 */
package com.weldemex.zhixiang.core.ui.study.tasks.homework;

import android.os.Bundle;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.databinding.HwActivitySummaryBinding;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;
import com.weldemex.zhixiang.core.ui.study.tasks.homework.common.HWSummaryFragment;

/**
 * Hosts HWSummaryFragment for a homework task with the extras the task dispatch gives (mediaId,
 * course_project, course_task).
 */
public class HomeworkSummaryActivity extends BaseActivity<HwActivitySummaryBinding, IBasePresenter> {

    @Override
    protected void initView() {
        initToolBar(getString(R.string.hw_homework));
        Bundle bundle = getIntent().getExtras();
        // Missing extras, or either required entry absent, leave the screen empty below the
        // toolbar.
        if (bundle == null || bundle.getSerializable("course_project") == null || bundle.getSerializable("course_task") == null) {
            return;
        }
        bundle.putString("type", "homework");
        HWSummaryFragment fragment = new HWSummaryFragment();
        fragment.setArguments(bundle);
        // replace keeps a single fragment in the container.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragment).commit();
    }
}
