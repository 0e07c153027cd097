/*
 * Holds the whole history as one newline-joined string under a single preference key. Each add or
 * delete reads the list back through getSearchHistoryList, edits it in memory and writes all of it
 * out again via save. Clearing drops the key entirely.
 */
package com.weldemex.zhixiang.core.module.study.thread.dao.file;

import com.blankj.utilcode.util.SPUtils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Keeps the thread search keywords, newest first, in the "thread_search" preferences file.
 */
public class ThreadSharedPrefImpl implements IThreadSharedPref {

    private static final String PREF_NAME   = "thread_search";
    private static final String KEY_HISTORY = "search_history";
    private static final String SEPARATOR   = "\n";
    private static final int    MAX_COUNT   = 10;

    @Override
    public void createSearchHistory(String keyword) {
        if (keyword == null || keyword.trim().isEmpty()) {
            return;
        }
        List<String> list = getSearchHistoryList();
        // Removing before inserting at index 0 moves a repeated keyword to the front instead of
        // duplicating it: [a, b, c] plus b gives [b, a, c].
        list.remove(keyword);
        list.add(0, keyword);
        // Only the first MAX_COUNT entries are written, so an eleventh keyword pushes the oldest
        // one out.
        save(list.size() > MAX_COUNT ? list.subList(0, MAX_COUNT) : list);
    }

    @Override
    public void deleteSearchHistory(String keyword) {
        List<String> list = getSearchHistoryList();
        list.remove(keyword);
        save(list);
    }

    @Override
    public void deleteSearchHistories() {
        SPUtils.getInstance(PREF_NAME).remove(KEY_HISTORY);
    }

    @Override
    public List<String> getSearchHistoryList() {
        // With the key unset, "".split gives one empty piece, which is skipped, so the result is
        // an empty list; the LinkedHashSet drops repeats but keeps their order.
        String value = SPUtils.getInstance(PREF_NAME).getString(KEY_HISTORY, "");
        Set<String> set = new LinkedHashSet<>();
        for (String s : value.split(SEPARATOR)) {
            if (!s.isEmpty()) {
                set.add(s);
            }
        }
        return new ArrayList<>(set);
    }

    private void save(List<String> list) {
        SPUtils.getInstance(PREF_NAME).put(KEY_HISTORY, String.join(SEPARATOR, list));
    }
}
