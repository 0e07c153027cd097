/*
 * Topic variant of the publish form: newInstance stores targetId the same way, and "discussion" is
 * sent as the thread type and, not being "question", gets the post-topic title.
 */
package com.weldemex.zhixiang.core.ui.study.course.v2.thread.publish;

import android.os.Bundle;

public class PublishTopicFragment extends AbstractPublishThreadFragment {

    public static PublishTopicFragment newInstance(int targetId) {
        PublishTopicFragment fragment = new PublishTopicFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("targetId", targetId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected String getType() {
        return "discussion";
    }
}
