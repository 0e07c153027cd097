/*
 * Read-only holder of a media task's content: Media gives the URL and, when hasText is true, an
 * attached text, while downloadMedia lists the lesson materials offered for download.
 */
package com.weldemex.zhixiang.core.bean.study.tasks.download;

import java.util.List;

public class TaskMedia {
    private Media media;
    private List<MaterialLessonBean> downloadMedia;

    public Media getMedia() {
        return media;
    }

    public List<MaterialLessonBean> getDownloadMedia() {
        return downloadMedia;
    }

    public static class Media {
        private String url;
        private boolean hasText;
        private String text;

        public String getUrl() {
            return url;
        }

        public boolean getHasText() {
            return hasText;
        }

        public String getText() {
            return text;
        }
    }
}
