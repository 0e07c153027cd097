/*
 * Lists a set of cached courses handed over by the caller: toActivity packs the list into the
 * launching Intent under COURSE_LIST, and initView reads it back into a MineCourseCacheAdapter
 * shown in a vertical RecyclerView.
 */
package com.weldemex.zhixiang.core.ui.study.download.v2;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.study.download.CacheCourseBean;
import com.weldemex.zhixiang.core.databinding.ActivityMineCourseCacheBinding;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;
import com.weldemex.zhixiang.core.ui.study.download.v2.adapter.MineCourseCacheAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The cached courses of one classroom; a course opens its cache manager.
 */
public class MineCourseCacheActivity extends BaseActivity<ActivityMineCourseCacheBinding, IBasePresenter> {

    private static final String COURSE_LIST = "COURSE_LIST";

    public static void toActivity(Context context, List<CacheCourseBean> courses) {
        Intent intent = new Intent(context, MineCourseCacheActivity.class);
        // putParcelableArrayListExtra takes only an ArrayList, hence the copy of whatever List the
        // caller passed.
        intent.putParcelableArrayListExtra(COURSE_LIST, new ArrayList<>(courses));
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        initToolBar(R.string.mine_my_cache);
        MineCourseCacheAdapter adapter = new MineCourseCacheAdapter(this);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().recyclerView.setAdapter(adapter);
        // A launch that skips toActivity has no such extra and gets null here; the empty list then
        // shows an empty screen instead of giving null to the adapter.
        ArrayList<CacheCourseBean> courses = getIntent().getParcelableArrayListExtra(COURSE_LIST);
        adapter.setDataList(courses == null ? new ArrayList<>() : courses);
    }
}
