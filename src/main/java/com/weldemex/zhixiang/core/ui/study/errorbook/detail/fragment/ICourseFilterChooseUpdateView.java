package com.weldemex.zhixiang.core.ui.study.errorbook.detail.fragment;

import com.weldemex.zhixiang.core.bean.study.errorbook.FilterMenu;

import java.util.List;

/**
 * A filter choice page of the error book, refreshed with the options of its filter type.
 */
public interface ICourseFilterChooseUpdateView {
    void refreshData(List<String> data);

    FilterMenu.Type getType();
}
