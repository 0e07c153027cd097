/*
 * Public-field course task, with optional activity, finish condition and testpaper details nested
 * beneath it. The instance getters hide that nesting: each reads through activity and its
 * sub-objects and returns false, null or 0 when a link is missing, so callers need no null checks.
 * compareTo orders tasks by seq alone, and TestpaperInfo turns its end time and attempt counts
 * into expiry and attempts-left checks.
 */
package com.weldemex.zhixiang.core.bean.study.task;

import java.io.Serializable;

/**
 * A task of a course (video, audio, live, testpaper...). Tasks sort by their seq in the lesson.
 */
public class CourseTaskBean implements Serializable, Comparable<CourseTaskBean> {
    public int id;
    public int courseId;
    public int categoryId;
    public int seq;
    public String number;
    public String title;
    public String type;
    public String mode;
    public String status;
    public int isFree;
    public int isOptional;
    public boolean lock;
    public long length;
    public long startTime;
    public long endTime;
    public boolean preview;
    public String courseUrl;
    public String mediaSource;
    public String mediaUri;
    public String mediaConvertStatus;
    public String audioUri;
    public String headUrl;
    public String remainTime;
    public ActivityBean activity;
    public TaskResult result;

    public boolean isFinished() {
        // Only a result whose status equals "finish" counts; a null result or any other status
        // gives false.
        return result != null && "finish".equals(result.getStatus());
    }

    public boolean isPreview() {
        return preview;
    }

    public boolean isMediaType() {
        // Only the types "video" and "audio" are true; "live", "testpaper" or a null type give
        // false.
        return "video".equals(type) || "audio".equals(type);
    }

    public boolean isReplay() {
        // True for a replayStatus of "generated" or "videoGenerated"; a null activity or any other
        // status gives false.
        return activity != null && ("generated".equals(activity.replayStatus) || "videoGenerated".equals(activity.replayStatus));
    }

    public String getReplayStatus() {
        // This getter and the ones after it return null or 0 when activity is absent, in place of
        // throwing.
        return activity == null ? null : activity.replayStatus;
    }

    public String getLiveStatus() {
        return activity == null ? null : activity.liveStatus;
    }

    public int getMediaId() {
        return activity == null ? 0 : activity.mediaId;
    }

    public String getMediaStorage() {
        return activity == null ? null : activity.mediaStorage;
    }

    public int getHeadLength() {
        return activity == null ? 0 : activity.headLength;
    }

    public boolean isShowFinishModal() {
        // Needs both activity and finishCondition present before reading the flag.
        return activity != null && activity.finishCondition != null && activity.finishCondition.showFinishModal;
    }

    public boolean isFinishConditionEnd() {
        // True only when the finish condition's type equals "end".
        return activity != null && activity.finishCondition != null && "end".equals(activity.finishCondition.type);
    }

    public boolean isVideoForbiddenSeek() {
        return activity != null && activity.videoForbiddenSeek;
    }

    @Override
    public int compareTo(CourseTaskBean o) {
        // Ascending by seq only: seq 2 sorts before 5, and equal seq values compare as 0 whatever
        // the ids. Integer.compare also avoids the overflow that subtracting seq values could hit.
        return Integer.compare(seq, o.seq);
    }

    /**
     * Nested types implement Serializable because serializing a task also serializes its activity,
     * finishCondition and testpaperInfo; a non-serializable one would throw
     * NotSerializableException.
     */
    public static class ActivityBean implements Serializable {
        public String title;
        public String content;
        public int mediaId;
        public String mediaStorage;
        public String replayStatus;
        public String liveStatus;
        public int headLength;
        public boolean videoForbiddenSeek;
        public FinishCondition finishCondition;
        public TestpaperInfo testpaperInfo;
    }

    public static class FinishCondition implements Serializable {
        public String type;
        public String text;
        public boolean showFinishModal;

        public String getText() {
            return text;
        }
    }

    public static class TestpaperInfo implements Serializable {
        private int testpaperId;
        private int doTimes;
        private String testMode;
        /** Seconds since the epoch, or null when the paper can start any time. */
        private Long startTime;
        /**
         * Also in seconds, since isTestExpired multiplies it by 1000; null, 0 or a negative value
         * means no end.
         */
        private Long endTime;
        private int remainderDoTimes;

        public int getTestpaperId() {
            return testpaperId;
        }

        public int getDoTimes() {
            return doTimes;
        }

        public String getTestMode() {
            return testMode;
        }

        public Long getStartTime() {
            return startTime;
        }

        public boolean isTestExpired() {
            // Scales seconds to milliseconds before comparing with the clock. An endTime of 1000
            // becomes 1,000,000 ms, long past, so the result is true; a null or non-positive
            // endTime never expires.
            return endTime != null && endTime > 0 && endTime * 1000 < System.currentTimeMillis();
        }

        public boolean isNoExamTimes() {
            // Applies only when doTimes is exactly 1, where remainderDoTimes of 0 or below means
            // no attempts are left. Any other doTimes, such as 0 or 2, always gives false.
            return doTimes == 1 && remainderDoTimes <= 0;
        }
    }
}
