/*
 * Question variant of the publish form: newInstance stores targetId under the key the base reads,
 * and getType returns "question", which picks the ask-question title and is sent as the thread
 * type.
 */
package com.weldemex.zhixiang.core.ui.study.course.v2.thread.publish;

import android.os.Bundle;

public class PublishQuestionFragment extends AbstractPublishThreadFragment {

    public static PublishQuestionFragment newInstance(int targetId) {
        PublishQuestionFragment fragment = new PublishQuestionFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("targetId", targetId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected String getType() {
        return "question";
    }
}
