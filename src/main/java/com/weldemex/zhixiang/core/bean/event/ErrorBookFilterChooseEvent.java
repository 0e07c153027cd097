package com.weldemex.zhixiang.core.bean.event;

import com.weldemex.zhixiang.core.bean.study.errorbook.ErrorBookDetailFilter;
import com.weldemex.zhixiang.core.bean.study.errorbook.FilterMenu;

/**
 * A confirmed error book filter pick: the menu, and the course or source it narrows to.
 */
public class ErrorBookFilterChooseEvent {
    public final FilterMenu filterMenu;
    public final String courseId;
    public final ErrorBookDetailFilter.SourceType sourceType;

    public ErrorBookFilterChooseEvent(FilterMenu filterMenu, String courseId, ErrorBookDetailFilter.SourceType sourceType) {
        this.filterMenu = filterMenu;
        this.courseId = courseId;
        this.sourceType = sourceType;
    }
}
