/*
 * Contract for saved search keywords: add or remove one, clear all, read the list.
 */
package com.weldemex.zhixiang.core.module.study.thread.dao.file;

import java.util.List;

public interface IThreadSharedPref {
    void createSearchHistory(String keyword);

    void deleteSearchHistory(String keyword);

    void deleteSearchHistories();

    List<String> getSearchHistoryList();
}
