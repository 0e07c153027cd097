package com.weldemex.zhixiang.core.ui.vip.main;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldemex.zhixiang.core.databinding.FragmentVipCourseAndClassroomBinding;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.standard.BaseFragment;

/**
 * The rights page of the VIP market: the list the market hands it (VIPRightsAdapter with the chosen
 * level's VIP courses and classrooms).
 */
public class VIPRightsFragment extends BaseFragment<FragmentVipCourseAndClassroomBinding, IBasePresenter> {

    private RecyclerView.Adapter<?> mAdapter;

    @Override
    protected void initView(View view) {
        super.initView(view);
        getBinding().rlVipRights.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().rlVipRights.setAdapter(mAdapter);
    }

    /**
     * Shown now when the page's view exists, else when it is made.
     */
    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        mAdapter = adapter;
        if (getView() != null) {
            getBinding().rlVipRights.setAdapter(adapter);
        }
    }
}
