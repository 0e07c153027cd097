/*
 * Row model for the download cache list, shared by courses and classrooms and told apart by type.
 * getDes builds the progress caption from the three counters, and compareTo sorts rows newest
 * first by createTime.
 */
package com.weldemex.zhixiang.core.bean.study.download;

import com.blankj.utilcode.util.StringUtils;
import com.weldemex.zhixiang.core.R;

public class CacheListBean implements Comparable<CacheListBean> {
    public static final int TYPE_COURSE = 1;

    public static final int TYPE_CLASSROOM = 2;

    public int id;
    public String cover;
    public String title;
    public long cacheSize;
    //缓存资源数
    public int cacheNum;
    //已缓存完成的资源数
    public int cachedNum;
    //课程或班级资源数
    public int totalNum;
    public int type;
    public long createTime;

    /**
     * A row counts as finished only when cachedNum is positive and equals totalNum, so 0 of 0
     * still shows progress; course captions format cacheNum then totalNum, while classroom
     * captions put totalNum first.
     */
    public String getDes() {
        if (type == TYPE_CLASSROOM) {
            if (cachedNum > 0 && cachedNum == totalNum) {
                return String.format(StringUtils.getString(R.string.label_cache_list_class_cache_num_finish), totalNum, cachedNum);
            }
            return String.format(StringUtils.getString(R.string.label_cache_list_class_cache_num), totalNum, cacheNum);
        } else {
            if (cachedNum > 0 && cachedNum == totalNum) {
                return StringUtils.getString(R.string.label_cache_list_course_cached);
            }
            return String.format(StringUtils.getString(R.string.label_cache_list_course_cache_num), cacheNum, totalNum);
        }
    }

    @Override
    public int compareTo(CacheListBean o) {
        // Descending order: createTime 200 against 100 gives -1, so 200 sorts first; comparing
        // rather than subtracting avoids truncating the long difference to int.
        return createTime > o.createTime ? -1 : createTime < o.createTime ? 1 : 0;
    }
}
