package com.weldemex.zhixiang.core.ui.study.download.v2.cachedatamigration.helper;

/**
 * Moves the old download cache (its M3U8 tables) into the course-cache database.
 */
public class CacheDataMigrationHelper {

    /**
     * A row of the old cache's M3U8 url table: one segment url and whether it was downloaded
     * (finish 1).
     */
    public static class DataM3u8UrlBean {
        public String url;
        public int finish;
    }

    /**
     * A step of the migration: progress is the percentage done, 0 to 100.
     */
    public static class ProgressInfo {
        public int progress;
    }
}
