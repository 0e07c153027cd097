/*
 * Lets the user enter a title and body and submit them as a new thread, either a question or a
 * discussion, for a target, then hands a redirect payload back to the caller. initIntentData reads
 * the target and thread kind from the launching Intent, and initView titles the toolbar from that
 * kind and wires the submit button to createThread. createThread blocks repeat submits, checks the
 * input and calls the thread service. When a response arrives, the returned id is stored and
 * createSuccess sets the result Intent built by initRedirectBody, posts event type 56 and closes
 * the screen.
 */
package com.weldemex.zhixiang.core.ui.study.thread;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.weldemex.zhixiang.commonlib.utils.GsonUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.bean.message.im.RedirectBody;
import com.weldemex.zhixiang.core.databinding.ActivityThreadCreateLayoutBinding;
import com.weldemex.zhixiang.core.module.study.thread.service.IThreadService;
import com.weldemex.zhixiang.core.module.study.thread.service.ThreadServiceImpl;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;

public class ThreadCreateActivity extends BaseActivity<ActivityThreadCreateLayoutBinding, IBasePresenter> {

    /**
     * Extra keys that callers put on the launching Intent for initIntentData to read.
     */
    public static final String TARGET_ID = "targetId";
    public static final String TYPE = "type";
    public static final String TARGET_TYPE = "targetType";
    public static final String THREAD_TYPE = "threadType";
    public static final String LESSON_ID = "lessonId";

    /**
     * Stays 0 when the launching Intent has no TARGET_ID extra.
     */
    private int mTargetId;
    private String mCreateType;
    private String mTargetType;
    private String mThreadType;
    /**
     * Filled from the create response before createSuccess runs, and read by initRedirectBody.
     */
    private String mThreadId;


    private final IThreadService mThreadService = new ThreadServiceImpl();
    /**
     * True from the start of createThread until the request's onFinish, so a second tap while a
     * request is in flight does nothing.
     */
    private boolean isPosting;


    @Override
    protected void initIntentData(Intent intent) {
        super.initIntentData(intent);
        mTargetId = intent.getIntExtra(TARGET_ID, 0);
        mCreateType = intent.getStringExtra(TYPE);
        mTargetType = intent.getStringExtra(TARGET_TYPE);
        mThreadType = intent.getStringExtra(THREAD_TYPE);
        // With no TYPE extra the screen acts as a question form, which also picks the question
        // toolbar title.
        if(TextUtils.isEmpty(mCreateType)){
            mCreateType = "question";
        }
    }


    @Override
    protected void initView() {
        // Only the exact value "question" gets the ask-question title; any other kind, such as
        // "discussion", gets the post-topic title.
        initToolBar(StringUtils.equals("question",mCreateType)?getResources().getString(R.string.label_ask_questions):getResources().getString(R.string.label_post_topic),true);
        getBinding().tvSubmit.setOnClickListener(view -> createThread());
    }


    private synchronized void createThread() {
        if(isPosting){
            return;
        }
        isPosting = true;
        getBinding().tvSubmit.setEnabled(false);

        String title = getBinding().etTitle.getText().toString();
        String content = getBinding().etContent.getText().toString();

        // No request is sent here, so the flag and the button are restored at once instead of
        // waiting for onFinish.
        if(TextUtils.isEmpty(title) || TextUtils.isEmpty(content)){
            isPosting = false;
            getBinding().tvSubmit.setEnabled(true);
            ToastUtils.showShort(R.string.label_qa_title_or_content_not_empty);
            return;
        }

        // The create type and thread type from the Intent are passed through unchanged, together
        // with the app's current token.
        mThreadService.createQA(WeldemexApp.app.token,  mTargetId, title, content, mCreateType, mThreadType)
                .subscribe(new BaseSubscriber<JsonObject>(mSubscriptions,true) {

                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog("");
                    }

                    @Override
                    public void onNext(JsonObject bean) {
                         if(bean != null){
                            // Uses the "threadId" field when the response has one, and otherwise
                            // falls back to "id".
                            mThreadId = bean.get("threadId") != null ? bean.get("threadId").getAsString() : bean.get("id").getAsString();
                            createSuccess();
                         }
                    }

                    @Override
                    public void onError(ErrorResult.Error error) {
                        super.onError(error);
                        // Re-enables submit so the user can retry. On success the button stays
                        // disabled because the activity finishes.
                        getBinding().tvSubmit.setEnabled(true);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        isPosting = false;
                        dismissLoadingDialog();
                    }
                });
    }


    private void createSuccess() {
        ToastUtils.showShort(R.string.label_th_create_success);
        // The result has to be set before finish() so that the caller receives it.
        setResult(Activity.RESULT_OK,initRedirectBody());
        // ClassroomQAFragment listens for event type 56 and reloads its list.
        EventBus.getDefault().post(new MessageEvent<>(56));
        finish();
    }

    private Intent initRedirectBody() {
        Intent intent = new Intent();
        String title = getBinding().etTitle.getText().toString();
        String content = getBinding().etContent.getText().toString();
        // The create type "discussion" is sent as "topic" in the redirect body, and other types
        // such as "question" pass through as they are.
        RedirectBody redirectBody = RedirectBody.createByPostContent(title,content,mTargetType, StringUtils.equals("discussion",mCreateType) ? "topic" : mCreateType,mTargetId,mThreadId);
        // The body travels as a JSON string under the "body" extra.
        intent.putExtra("body", GsonUtils.parseString(redirectBody));
        return intent;
    }


}
