// Stand-in for the gensee live SDK (a live host not rebuilt here): a room panel; no media is sent or drawn.
package com.gensee.glivesdk.holder.subjective;

import android.view.View;
import com.gensee.glivesdk.holder.BaseHolder;

public class SubjectiveQuestionHolder extends BaseHolder {
    public SubjectiveQuestionHolder(View rootView, Object value, Object extra) {
        super(rootView, value);
    }

    public void setSubjectivePramas() {
    }

    public void subjectiveStop() {
    }

    public SubjectivePictureCommitHolder getSubjectivePictureCommitHolder() {
        return new SubjectivePictureCommitHolder();
    }

    public static class SubjectivePictureCommitHolder {
        public void subjectivePhotoPath(String path) {
        }
    }
}
