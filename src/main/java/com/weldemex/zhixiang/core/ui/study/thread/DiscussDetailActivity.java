/*
 * Shows one question or discussion thread: a header with title, text, time, label and author, a
 * reply list, and an input bar below the list. The target type from the intent picks between the
 * course and classroom detail calls and is passed on to the reply list and to reply creation; the
 * thread type only picks labels. loadData starts the detail request and the reply request side by
 * side. A sent reply clears the input, reloads the replies and posts an event for other screens.
 */
package com.weldemex.zhixiang.core.ui.study.thread;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.weldemex.zhixiang.commonlib.utils.GlideApp;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.bean.study.thread.QAReplayResultBean;
import com.weldemex.zhixiang.core.bean.study.thread.QuestionDetailBean;
import com.weldemex.zhixiang.core.databinding.ActivityThreadDiscussLayoutBinding;
import com.weldemex.zhixiang.core.databinding.DiscussMessageInputViewBinding;
import com.weldemex.zhixiang.core.module.study.thread.service.IThreadService;
import com.weldemex.zhixiang.core.module.study.thread.service.ThreadServiceImpl;
import com.weldemex.zhixiang.core.module.user.dao.helper.ApiTokenUtils;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;
import com.weldemex.zhixiang.core.ui.study.course.v2.thread.detail.CourseThreadDetailReplayAdapter;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;

/**
 * A question or discussion of a course or classroom, with its replies and a box to reply. Opened
 * through CoreEngine with thread_target_type (course, classroom), thread_target_id, from_id (the
 * thread) and target_type (question, discussion).
 */
public class DiscussDetailActivity extends BaseActivity<ActivityThreadDiscussLayoutBinding, IBasePresenter> {

    /**
     * One service instance serves all the requests here, and each call reads the current token
     * itself instead of keeping a copy.
     */
    private final IThreadService mThreadService = new ThreadServiceImpl();
    private String mTargetType;
    private int mTargetId;
    private int mThreadId;
    private String mThreadType;
    private CourseThreadDetailReplayAdapter mAdapter;
    private DiscussMessageInputViewBinding mInputBinding;

    @Override
    protected void initIntentData(Intent intent) {
        mTargetType = intent.getStringExtra("thread_target_type");
        // Missing ids fall back to 0, and that 0 is passed to the service unchanged.
        mTargetId = intent.getIntExtra("thread_target_id", 0);
        mThreadId = intent.getIntExtra("from_id", 0);
        mThreadType = intent.getStringExtra("target_type");
    }

    private boolean isCourse() {
        // Only the exact string classroom counts as a classroom; null or any other value,
        // including a missing extra, takes the course calls.
        return !"classroom".equals(mTargetType);
    }

    @Override
    protected void initView() {
        initToolBar(StringUtils.equals(mThreadType, "question") ? getString(R.string.label_q_a) : getString(R.string.label_topic));
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        RecyclerView replies = new RecyclerView(this);
        replies.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CourseThreadDetailReplayAdapter(this);
        replies.setAdapter(mAdapter);
        // Height 0 with weight 1 lets the reply list take whatever height the input bar, added
        // after it, leaves free.
        content.addView(replies, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        // attachToRoot true appends the input bar as the last child of content, so it sits under
        // the list.
        mInputBinding = DiscussMessageInputViewBinding.inflate(getLayoutInflater(), content, true);
        getBinding().chatContent.addView(content);
        // The text is trimmed before replay checks it, so input made only of spaces counts as
        // empty.
        mInputBinding.tvIssue.setOnClickListener(v -> replay(mInputBinding.etContent.getText().toString().trim()));
        mInputBinding.tvCancel.setOnClickListener(v -> mInputBinding.etContent.setText(""));
    }

    @Override
    protected void loadData() {
        // The course call needs both the course id and the thread id, while the classroom call
        // needs only the thread id; the header and the reply list load independently, so either
        // can appear without the other.
        String token = ApiTokenUtils.getToken();
        (isCourse() ? mThreadService.getCourseQADetail(mTargetId, mThreadId, token)
                : mThreadService.getClassroomQADetail(mThreadId, token))
                .subscribe(new BaseSubscriber<QuestionDetailBean>(mSubscriptions) {
                    @Override
                    public void onNext(QuestionDetailBean bean) {
                        showThread(bean);
                    }
                });
        loadReplies();
    }

    private void showThread(QuestionDetailBean bean) {
        getBinding().tdHeadLayout.tdhTitle.setText(bean.getTitle());
        // Html.fromHtml parses the server's HTML and toString drops all styling, leaving plain
        // text; a null content becomes an empty string first.
        getBinding().tdHeadLayout.tdhContent.setText(Html.fromHtml(bean.getContent() == null ? "" : bean.getContent()).toString().trim());
        getBinding().tdHeadLayout.tdhTime.setText(bean.getShowTime());
        // The label follows the thread type from the intent, not anything in the bean.
        getBinding().tdHeadLayout.tdhLabel.setText(StringUtils.equals(mThreadType, "question") ? R.string.label_q_a : R.string.label_topic);
        // Without a user, the nickname and avatar views keep whatever they already held.
        if (bean.getUser() != null) {
            getBinding().tdHeadLayout.tdhNickname.setText(bean.getUser().getNickname());
            GlideApp.with(this).load(bean.getUser().getAvatar()).into(getBinding().tdHeadLayout.tdhAvatar);
        }
    }

    private void loadReplies() {
        mThreadService.getQAReplayList(mTargetId, mThreadId, mTargetType, ApiTokenUtils.getToken())
                .subscribe(new BaseSubscriber<QAReplayResultBean>(mSubscriptions) {
                    @Override
                    public void onNext(QAReplayResultBean result) {
                        // setNewInstance replaces the whole list, so each reload shows the
                        // server's current replies instead of appending to the old ones.
                        mAdapter.setNewInstance(result.resources);
                    }
                });
    }

    private void replay(String content) {
        if (StringUtils.isEmpty(content)) {
            showToast(R.string.lable_content_not_empty);
            return;
        }
        // isCourse tells the service which kind of target the id belongs to.
        mThreadService.createQAReplay(ApiTokenUtils.getToken(), mTargetId, mThreadId, content, isCourse())
                .subscribe(new BaseSubscriber<JsonObject>(mSubscriptions) {
                    @Override
                    public void onNext(JsonObject result) {
                        // The input is cleared only after the server accepts the reply, so a
                        // failed send keeps the typed text.
                        mInputBinding.etContent.setText("");
                        loadReplies();
                        // The thread lists reload (their reply counts changed).
                        EventBus.getDefault().post(new MessageEvent<>(56));
                    }
                });
    }
}
