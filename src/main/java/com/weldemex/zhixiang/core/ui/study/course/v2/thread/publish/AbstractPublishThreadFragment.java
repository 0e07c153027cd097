/*
 * Form for publishing a question or topic on a course. The trimmed title and content are checked
 * in that order, then createQA is sent with the subclass's getType and the course target type. On
 * success the form is cleared, the type is posted on the default EventBus so other screens can
 * refresh, and the fragment closes. On a null body or an error it stays open with its text.
 */
package com.weldemex.zhixiang.core.ui.study.course.v2.thread.publish;

import android.view.View;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.StudyTargetType;
import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.databinding.FragmentPublishThreadBinding;
import com.weldemex.zhixiang.core.module.study.thread.service.IThreadService;
import com.weldemex.zhixiang.core.module.study.thread.service.ThreadServiceImpl;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.standard.BaseFragment;
import com.weldemex.zhixiang.core.util.http.SimpleSubscriber;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;

/**
 * 对某个课程发布问答或话题
 */
public abstract class AbstractPublishThreadFragment extends BaseFragment<FragmentPublishThreadBinding, IBasePresenter> {
    private int mTargetId;
    private final IThreadService mThreadService = new ThreadServiceImpl();
    private boolean etTitleFocus = false;
    private boolean etContentFocus = false;

    @Override
    protected void initArgumentsData() {
        // Key must match the one set by the subclasses' newInstance.
        mTargetId = getInt("targetId");
    }

    @Override
    protected void initView(View view) {
        // Consuming all touches keeps taps from reaching views beneath this fragment.
        getBinding().getRoot().setOnTouchListener((v, event) -> true);

        if (StringUtils.equals(getType(), "question")){
            getBinding().tvTitle.setText(R.string.label_ask_questions);
        }else{
            getBinding().tvTitle.setText(R.string.label_post_topic);
        }

        getBinding().ivBack.setOnClickListener(v -> {
            if (KeyboardUtils.isSoftInputVisible(getActivity())){
                KeyboardUtils.hideSoftInput(getBinding().etContent);
            }

            postDelayed(() -> closeFragment(), 100L);
        });

        getBinding().tvPublish.setOnClickListener(v -> publishThread());
    }

    private void publishThread() {
        // Trimming makes whitespace-only input count as empty, and the trimmed text is what gets
        // sent.
        String title = getBinding().etTitle.getText().toString().trim();
        String content = getBinding().etContent.getText().toString().trim();

        // Title is checked first, so when both fields are empty only the title toast shows.
        if (StringUtils.isEmpty(title)){
            showToast(R.string.label_qa_title_not_empty);
            return;
        }

        if (StringUtils.isEmpty(content)){
            showToast(R.string.lable_content_not_empty);
            return;
        }

        mThreadService.createQA(WeldemexApp.app.token, mTargetId, title, content, getType(), StudyTargetType.course.toString())
                .subscribe(new SimpleSubscriber<JsonObject>(mSubscriptions, true) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                    }
                    @Override
                    public void onSuccess(JsonObject bean) {
                        // Without an onFinish override, the dialog is dismissed separately here
                        // and in onError.
                        dismissLoadingDialog();
                        if (bean != null) {
                            // Prefers "threadId" and falls back to "id"; a body of {"id":7} yields
                            // "7".
                            String threadId = bean.get("threadId") != null ? bean.get("threadId").getAsString() : bean.get("id").getAsString();
                            publishSuccess(threadId);
                        }
                    }

                    @Override
                    public void onError(ErrorResult.Error error) {
                        super.onError(error);
                        dismissLoadingDialog();
                    }
                });
    }

    private void publishSuccess(String threadId) {
        ToastUtils.showShort(R.string.label_th_create_success);
        getBinding().etTitle.setText("");
        getBinding().etContent.setText("");
        // 刷新界面
        EventBus.getDefault().post(new MessageEvent<>(getType(), 56));
        closeFragment();
    }

    /**
     * Sent as the thread type in createQA and used to pick the title; "question" is the only value
     * compared against.
     */
    protected abstract String getType() ;

}
