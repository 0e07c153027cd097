/*
 * Builds the discovery tab. initView fills the header from the current school and adds a
 * code-built RecyclerView with DiscoverAdapter into the easyRecyclerView container. loadData
 * requests the discovery sections and hands each emitted list to the adapter. The adapter is
 * created in initView, so loadData needs initView to have run first. A failed request only shows a
 * toast and leaves the list as it was.
 */
package com.lorlatro.app;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldemex.zhixiang.core.bean.app.DiscoverItemRes;
import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.school.SchoolInfo;
import com.weldemex.zhixiang.core.databinding.FragmentDiscoverLayoutBinding;
import com.weldemex.zhixiang.core.module.school.service.ISchoolService;
import com.weldemex.zhixiang.core.module.school.service.SchoolServiceImpl;
import com.weldemex.zhixiang.core.module.user.dao.helper.UserHelper;
import com.weldemex.zhixiang.core.ui.app.DailySignListActivity;
import com.weldemex.zhixiang.core.ui.app.find.adapter.DiscoverAdapter;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.standard.BaseFragment;
import com.weldemex.zhixiang.core.ui.study.SearchGoodsActivity;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;

import java.util.List;

/**
 * The discovery tab: the school's name and search bar over its discovery sections (slides, menus,
 * courses, classrooms, item banks, VIP levels, posters, ...) shown by DiscoverAdapter; the calendar
 * opens the daily sign list.
 */
public class DiscoveryFragment extends BaseFragment<FragmentDiscoverLayoutBinding, IBasePresenter> {

    /**
     * One service instance serves both the current-school lookup and the discovery request.
     */
    private final ISchoolService mSchoolService = new SchoolServiceImpl();
    private DiscoverAdapter mAdapter;

    @Override
    protected void initView(View view) {
        SchoolInfo school = mSchoolService.getCurrentSchool();
        // With no current school, or a school without a site, the name shows as empty text.
        getBinding().tvSchoolName.setText(school == null || school.getSite() == null ? "" : school.getSite().name);
        getBinding().tvUnreadBadge.setVisibility(View.GONE);
        // The list is built in code and added as a child of easyRecyclerView rather than coming
        // from the layout.
        RecyclerView recyclerView = new RecyclerView(mContext);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new DiscoverAdapter(getActivity());
        recyclerView.setAdapter(mAdapter);
        getBinding().easyRecyclerView.addView(recyclerView);
        getBinding().llSearch.setOnClickListener(v -> SearchGoodsActivity.launch());
        getBinding().ivCalendar.setOnClickListener(v -> {
            // The daily sign list opens only when isLoginOrTarget returns true.
            if (UserHelper.isLoginOrTarget(getActivity())) {
                DailySignListActivity.launch();
            }
        });
    }

    @Override
    public void loadData() {
        mSchoolService.getDiscoverInfo().subscribe(new BaseSubscriber<List<DiscoverItemRes>>(mSubscriptions) {
            @Override
            public void onNext(List<DiscoverItemRes> sections) {
                // Each emission is handed whole to replaceData.
                mAdapter.replaceData(sections);
            }

            @Override
            public void onError(ErrorResult.Error error) {
                // On error only the message is toasted; sections already shown stay.
                showToast(error.message);
            }
        });
    }
}
