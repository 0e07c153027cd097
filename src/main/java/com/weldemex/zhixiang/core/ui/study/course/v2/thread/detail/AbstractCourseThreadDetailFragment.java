/*
 * Shows one course thread, either a question or a topic, and lets the user reply to it.
 * createArguments builds the bundle that initArgumentsData reads into mCourseId and mThreadId.
 * loadData then sends two independent requests. The detail request drives the loading, error and
 * success status views and fills the header and WebView. The reply-list request fills the adapter.
 * A successful reply clears the input and reloads only the reply list. Subclasses supply getType,
 * which here only chooses the title label.
 */
package com.weldemex.zhixiang.core.ui.study.course.v2.thread.detail;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.weldemex.zhixiang.commonlib.utils.FileIOUtils;
import com.weldemex.zhixiang.commonlib.utils.GlideApp;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.StudyTargetType;
import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.study.thread.QAReplayResultBean;
import com.weldemex.zhixiang.core.bean.study.thread.QuestionDetailBean;
import com.weldemex.zhixiang.core.databinding.FragmentCourseThreadDetailBinding;
import com.weldemex.zhixiang.core.module.study.thread.service.IThreadService;
import com.weldemex.zhixiang.core.module.study.thread.service.ThreadServiceImpl;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.standard.BaseFragment;
import com.weldemex.zhixiang.core.ui.study.course.v2.IFragmentEvent;
import com.weldemex.zhixiang.core.ui.widget.recycler.easyrecycler.decoration.DividerDecoration;
import com.weldemex.zhixiang.core.util.http.SimpleSubscriber;
import com.weldemex.zhixiang.core.util.listener.SimpleEditorActionListener;
import com.google.gson.JsonObject;

import java.io.IOException;

/**
 * 能对某一个课程线程或问答线程进行回复
 */
public abstract class AbstractCourseThreadDetailFragment extends BaseFragment<FragmentCourseThreadDetailBinding, IBasePresenter> implements IFragmentEvent {
    /**
     * Course id sent with every thread request; read from the "courseId" argument.
     */
    private int mCourseId;
    /**
     * Current thread id; 0 until arguments are first read, which initArgumentsData relies on to
     * tell a first load from a switch to another thread.
     */
    private int mThreadId;
    private IThreadService mThreadService = new ThreadServiceImpl();
    private CourseThreadDetailReplayAdapter mAdapter;

    /**
     * Keys must match the ones getInt reads in initArgumentsData, or both ids come back as the
     * default.
     */
    public static Bundle createArguments(int courseId, int threadId) {
        Bundle bundle = new Bundle();
        bundle.putInt("courseId", courseId);
        bundle.putInt("threadId", threadId);
        return bundle;
    }

    @Override
    public int getLastItemId() {
        return mThreadId;
    }

    @Override
    public boolean isRestoreView() {
        return false;
    }

    @Override
    protected void initArgumentsData() {
        mCourseId = getInt("courseId");
        // Read into a temporary so the old mThreadId can still be compared before it is
        // overwritten.
        int tempId = getInt("threadId");
        // 切换到另一个线程时清空回复输入框
        if (mThreadId > 0 && tempId > 0 && tempId != mThreadId){
            getBinding().etReplay.post(() -> getBinding().etReplay.setText(""));
        }
        mThreadId = tempId;
    }

    @Override
    protected void initView(View view) {
        initStatusLayoutManager(getBinding().clContent);

        getBinding().ivBack.setOnClickListener(v -> {
            if (KeyboardUtils.isSoftInputVisible(getActivity())){
                KeyboardUtils.hideSoftInput(getBinding().etReplay);
            }

            // The short delay gives the soft keyboard time to hide before the fragment closes.
            postDelayed(() -> closeFragment(), 100L);
        });

        // Returning true consumes every touch on the root, so taps do not fall through to views
        // beneath this fragment.
        getBinding().getRoot().setOnTouchListener((v, event) -> true);

        // Exactly "question" gets the Q&A label; any other type, such as "discussion", gets the
        // topic label.
        getBinding().tvTitle.setText(StringUtils.equals(getType(), "question") ? getString(R.string.label_q_a) : getString(R.string.label_topic));
        initRecyclerView();
        getBinding().etReplay.setOnEditorActionListener(new SimpleEditorActionListener() {
            @Override
            protected void onSendAction(String content) {
                // Empty content only shows a toast and no request is sent.
                if (StringUtils.isEmpty(content)){
                    showToast(R.string.lable_content_not_empty);
                    return;
                }
                replay(content);
            }
        });
    }

    /**
     * 回复
     */
    protected void replay(String content){
        // Shows a blocking dialog for the request; onFinish removes it on both success and
        // failure.
        mThreadService.createQAReplay(WeldemexApp.app.token, mCourseId, mThreadId, content, true)
                .subscribe(new SimpleSubscriber<JsonObject>(mSubscriptions, true) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                    }

                    @Override
                    public void onFinish() {
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onSuccess(JsonObject jsonObject) {
                        // On success the input is cleared and the reply list reloaded; the thread
                        // header is not fetched again.
                        getBinding().etReplay.setText("");
                        getQAReplayList();
                    }
                });
    }


    private void initRecyclerView() {
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        // Half-dp grey divider between reply rows.
        DividerDecoration dividerItemDecoration = new DividerDecoration(ColorUtils.getColor(R.color.stroke_divider_E1E1E1), SizeUtils.dp2px(.5f));
        getBinding().recyclerView.addItemDecoration(dividerItemDecoration);

        mAdapter = new CourseThreadDetailReplayAdapter(mContext);
        getBinding().recyclerView.setAdapter(mAdapter);
    }

    protected abstract String getType() ;

    @Override
    public void loadData() {
        // The reply list below is requested right away, not after the detail succeeds, so replies
        // can appear even when the detail fails and shows the error view.
        mThreadService.getCourseQADetail(mCourseId, mThreadId, WeldemexApp.app.token)
                .subscribe(new SimpleSubscriber<QuestionDetailBean>(mSubscriptions, true) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingStatusView();
                    }

                    @Override
                    public void onError(ErrorResult.Error error) {
                        super.onError(error);
                        showErrorStatusView();
                    }

                    @Override
                    public void onSuccess(QuestionDetailBean bean) {
                        showSuccessStatusView();
                        setData(bean);
                    }
                });
        getQAReplayList();
    }

    private void getQAReplayList() {
        // Replies are always requested with the course target type, whatever getType returns.
        mThreadService.getQAReplayList(mCourseId, mThreadId, StudyTargetType.course.toString(), WeldemexApp.app.token)
                .subscribe(new SimpleSubscriber<QAReplayResultBean>(mSubscriptions) {
                    @Override
                    public void onSuccess(QAReplayResultBean qAReplayResultBean) {
                        // Replaces the whole list with the fetched resources rather than
                        // appending.
                        mAdapter.setNewData(qAReplayResultBean.resources);
                    }
                });
    }

    private void setData(QuestionDetailBean bean) {
        // Marks the base fragment's data as loaded; this is set only on detail success.
        isLoadDataSuc = true;
        QuestionDetailBean.UserBean beanUser = bean.getUser();
        GlideApp.with(this).load(beanUser.getAvatar()).into(getBinding().ivHead);
        getBinding().tvName.setText(beanUser.getNickname());
        getBinding().tvTime.setText(bean.getShowTime());
        getBinding().tvThreadTitle.setText(bean.getTitle());
        // Using the app host as base URL lets relative links and images in the thread HTML resolve
        // against the server.
        getBinding().webView.loadDataWithBaseURL(WeldemexApp.app.host, getWrapContent(bean.getContent()), "text/html", "utf-8", null);
    }

    /**
     * 将内容套入 template.html 模板，读取失败时返回原内容
     */
    private String getWrapContent(String content) {
        try {
            // Every "%content%" in the asset template is replaced; if the asset cannot be read,
            // the exception is swallowed and the raw HTML is returned unchanged.
            content = FileIOUtils.readFile(getContext().getAssets().open("template.html")).replace("%content%", content);
        } catch (IOException e) {
        }
        return content;
    }

}
