/*
 * Shows replay names as a vertical RecyclerView list and forwards row taps to a listener given at
 * construction. The list is not passed to newInstance. The caller builds the arguments with
 * createArguments and attaches them, and initView reads the same "list" entry when it binds the
 * adapter.
 */
package com.weldemex.zhixiang.core.ui.study.tasks.live;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.databinding.FragmentReplayListBinding;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.standard.BaseFragment;

import java.util.ArrayList;

public class LiveReplayListFragment extends BaseFragment<FragmentReplayListBinding, IBasePresenter> {

    private OnItemClickListener mOnItemClickListener;

    public LiveReplayListFragment() {
    }

    public LiveReplayListFragment(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public static LiveReplayListFragment newInstance(OnItemClickListener onItemClickListener) {
        return new LiveReplayListFragment(onItemClickListener);
    }

    /**
     * Pairs with initView, which reads the "list" string array list that this bundle holds.
     */
    public static Bundle createArguments(ArrayList<String> list) {
        Bundle args = new Bundle();
        args.putStringArrayList("list", list);
        return args;
    }

    @Override
    protected void initView(View view) {
        getBinding().ivBack.setOnClickListener(view1 -> closeFragment());
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        BaseQuickAdapter adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_replay_list, getStringArrayList("list")) {

            @Override
            protected void convert(BaseViewHolder helper, String item) {
                // Each row shows its item string in the tvName view.
                helper.setText(R.id.tvName, item);
            }
        };
        getBinding().recyclerView.setAdapter(adapter);
        // Unlike the dialog version, a tap does not close this screen; only the back icon does.
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(adapter1, view1, position);
            }
        });
    }
}
