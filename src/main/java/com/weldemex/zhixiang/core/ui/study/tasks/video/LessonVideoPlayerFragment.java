package com.weldemex.zhixiang.core.ui.study.tasks.video;

import android.os.Bundle;

import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.bean.study.task.CourseTaskBean;
import com.weldemex.zhixiang.core.bean.study.task.LessonItemBean;

/**
 * The video player for schools without the cloud player setting, and for lessons cached on the
 * device (LessonActivity gives it "lessonId", "courseId" and the cached "resNo"): the inner
 * player, which takes no full screen or picture-in-picture flags.
 */
public class LessonVideoPlayerFragment extends InnerCloudVideoPlayerFragment implements IVideoPlayerFragment {

    public static IVideoPlayerFragment newInstance(CourseTaskBean task, LessonItemBean lessonItem,
                                                   CourseProject courseProject, boolean join, boolean isAudioOn) {
        Bundle bundle = new Bundle();
        bundle.putInt("lessonId", task.id);
        bundle.putInt("courseId", courseProject.id);
        bundle.putInt("is_preview", join ? 0 : 1);
        bundle.putBoolean(CloudLessonVideoPlayerFragment.IS_AUDIO_ON, isAudioOn);
        LessonVideoPlayerFragment fragment = new LessonVideoPlayerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void play(int mode) {
        play();
    }

    @Override
    public void pause(boolean isUploadWatchData) {
        pause();
    }

    @Override
    public void continuePlay() {
        play();
    }

    @Override
    public void setPictureInPictureMode(boolean isPictureInPictureMode) {
        getBinding().playerControlView.setPictureInPictureMode(isPictureInPictureMode);
    }
}
