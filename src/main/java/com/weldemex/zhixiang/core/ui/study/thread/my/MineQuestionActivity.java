/*
 * Lists the user's own threads in two tabs, asked (index 0) and answered (index 1), which share
 * one list and one adapter. The selected tab index is the shared state: it picks the request in
 * loadData, the row layout in the adapter, and whether a response is still wanted. Each tab change
 * reloads from scratch and replaces the rows. Tapping a row opens the thread detail with the
 * target the row came from.
 */
package com.weldemex.zhixiang.core.ui.study.thread.my;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.TimeUtils;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.bean.study.thread.MyQAListBean;
import com.weldemex.zhixiang.core.databinding.ActivityMineQuestionBinding;
import com.weldemex.zhixiang.core.databinding.ItemMyAnswerQuestionBinding;
import com.weldemex.zhixiang.core.databinding.ItemMyAskQuestionBinding;
import com.weldemex.zhixiang.core.module.study.thread.service.IThreadService;
import com.weldemex.zhixiang.core.module.study.thread.service.ThreadServiceImpl;
import com.weldemex.zhixiang.core.module.user.dao.helper.ApiTokenUtils;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;
import com.weldemex.zhixiang.core.ui.study.thread.DiscussDetailActivity;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;

import java.util.ArrayList;
import java.util.List;

/**
 * My questions: the threads I asked and the ones I answered (two tabs), in the courses and
 * classrooms I study; a row opens the thread.
 */
public class MineQuestionActivity extends BaseActivity<ActivityMineQuestionBinding, IBasePresenter> {

    private final IThreadService mThreadService = new ThreadServiceImpl();
    /**
     * Written only by loadData and read by the inner adapter; it holds the rows of the last tab
     * whose response was kept.
     */
    private final List<MyQAListBean> mItems = new ArrayList<>();
    private final Adapter mAdapter = new Adapter();
    /**
     * 0 is asked and 1 is answered, matching the tab order set in initView.
     */
    private int mTab;

    @Override
    protected void initView() {
        initToolBar(R.string.study_my_questions);
        // The list is appended to the binding's root after whatever the layout already holds, and
        // the root is set to vertical so the list stacks below it.
        LinearLayout root = getBinding().getRoot();
        root.setOrientation(LinearLayout.VERTICAL);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(mAdapter);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        getBinding().tabLayout.setTabData(new String[]{getString(R.string.study_my_asked), getString(R.string.study_my_answered)});
        getBinding().tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mTab = position;
                // Each selection reloads the list; reselecting the current tab does nothing.
                loadData();
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    @Override
    protected void loadData() {
        // The tab is copied so the response can be matched against the tab that was selected when
        // the request started.
        int tab = mTab;
        (tab == 0 ? mThreadService.getMyAskedThreads(0, 100, ApiTokenUtils.getToken())
                : mThreadService.getMyAnsweredThreads(0, 100, ApiTokenUtils.getToken()))
                .subscribe(new BaseSubscriber<DataPageResult<MyQAListBean>>(mSubscriptions, true) {
                    @Override
                    public void onNext(DataPageResult<MyQAListBean> result) {
                        // A response for a tab the user has since left is dropped, so fast
                        // switching cannot show asked rows under the answered tab.
                        if (tab == mTab) {
                            mItems.clear();
                            mItems.addAll(result.data);
                            mAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    private void openThread(MyQAListBean item) {
        Intent intent = new Intent(this, DiscussDetailActivity.class);
        intent.putExtra("thread_target_type", item.targetType);
        intent.putExtra("thread_target_id", item.targetId);
        intent.putExtra("from_id", item.id);
        intent.putExtra("target_type", item.type);
        startActivity(intent);
    }

    private class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemViewType(int position) {
            // Every row takes the current tab as its view type, so after a switch the rebind
            // creates holders with the other layout.
            return mTab;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = viewType == 0 ? ItemMyAskQuestionBinding.inflate(inflater, parent, false).getRoot()
                    : ItemMyAnswerQuestionBinding.inflate(inflater, parent, false).getRoot();
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            MyQAListBean item = mItems.get(position);
            // Only the exact type question gets the ask label; every other type is labelled as a
            // discussion.
            String type = getString("question".equals(item.type) ? R.string.label_ask_questions : R.string.study_task_discuss);
            // createdTime is treated as Unix seconds: multiplied by 1000 it becomes the
            // milliseconds that millis2String expects, formatted as year-month-day.
            String time = TimeUtils.millis2String(item.createdTime * 1000, "yyyy-MM-dd");
            if (getItemViewType(position) == 0) {
                ItemMyAskQuestionBinding binding = ItemMyAskQuestionBinding.bind(holder.itemView);
                binding.tvType.setText(type);
                binding.tvContent.setText(item.title);
                binding.tvIsElite.setVisibility("1".equals(item.isElite) ? View.VISIBLE : View.GONE);
                binding.tvReviewNum.setText(String.valueOf(item.postNum));
                binding.tvTime.setText(time);
                // The order number is 1-based, so the first row shows 1.
                binding.tvOrder.setText(String.valueOf(position + 1));
            } else {
                ItemMyAnswerQuestionBinding binding = ItemMyAnswerQuestionBinding.bind(holder.itemView);
                binding.tvType.setText(type);
                binding.tvContentAsk.setText(item.title);
                // Unlike the title, the answer body is rendered from HTML with its styling kept;
                // null content shows as empty.
                binding.tvContentAnswer.setText(android.text.Html.fromHtml(item.content == null ? "" : item.content));
                binding.tvTime.setText(time);
                binding.tvOrder.setText(String.valueOf(position + 1));
            }
            // The click captures this row's bean, so a reused holder opens the row it currently
            // shows.
            holder.itemView.setOnClickListener(v -> openThread(item));
        }

        @Override
        public int getItemCount() {
            return mItems.size();
        }
    }
}
