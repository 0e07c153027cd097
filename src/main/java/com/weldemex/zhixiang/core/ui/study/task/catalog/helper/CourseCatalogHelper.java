/*
 * Turns a course catalogue tree into an ordered map from chapter entries to flat lists of lesson
 * items. convert picks which level supplies the keys: if the only top-level entry has isExist 0,
 * its children become the keys; otherwise the top-level entries do. getSortedTasks builds each
 * key's list by sorting every group's tasks in place and wrapping them as lesson items tagged with
 * the group's number. The input beans are changed along the way: their task order, the first
 * task's mode and each chapter's unitLessonList.
 */
package com.weldemex.zhixiang.core.ui.study.task.catalog.helper;

import com.weldemex.zhixiang.core.bean.study.task.CourseItemBean;
import com.weldemex.zhixiang.core.bean.study.task.CourseItemType;
import com.weldemex.zhixiang.core.bean.study.task.CourseTaskBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CourseCatalogHelper {

    /**
     * Null or empty input yields an empty map, and the LinkedHashMap keeps the keys in input
     * order.
     */
    public static Map<CourseItemBean, List<CourseItemBean>> convert(List<CourseItemBean> courseCatalogueItems) {
        Map<CourseItemBean, List<CourseItemBean>> courseCatalogueMap = new LinkedHashMap<>();
        if (courseCatalogueItems == null || courseCatalogueItems.size() == 0) {
            return courseCatalogueMap;
        }
        // For example, a single entry with isExist 0 that holds chapters A and B gives keys A and
        // B, each mapped to the lessons of its own children.
        if (courseCatalogueItems.size() == 1 && courseCatalogueItems.get(0).isExist == 0) { //一级目录仅一个且非真实目录，进入二级目录
            for (CourseItemBean chapter : courseCatalogueItems.get(0).children) {
                List<CourseItemBean> courseCatalogueList = sortAdapterItems(chapter.children);
                courseCatalogueMap.put(chapter, courseCatalogueList);
            }
        } else {
            for (CourseItemBean chapter : courseCatalogueItems) {
                List<CourseItemBean> courseCatalogueList = sortAdapterItemsWithUnit(chapter.children);
                courseCatalogueMap.put(chapter, courseCatalogueList);
            }
        }
        return courseCatalogueMap;
    }

    public static List<CourseItemBean> sortAdapterItems(List<CourseItemBean> courseCatalogueItems) {
        List<CourseItemBean> courseCatalogueSortedList = new ArrayList<>();
        for (CourseItemBean chapter : courseCatalogueItems) {
            List<CourseItemBean> sortedLessons = getSortedTasks(chapter.tasks, chapter.number);
            courseCatalogueSortedList.addAll(sortedLessons);
        }
        return courseCatalogueSortedList;
    }

    /**
     * A real chapter (isExist 1) goes into the list as a header ahead of its units' lessons. Those
     * lessons are also stored on the chapter in unitLessonList.
     */
    private static List<CourseItemBean> sortAdapterItemsWithUnit(List<CourseItemBean> courseCatalogueItems) {
        List<CourseItemBean> courseCatalogueSortedList = new ArrayList<>();
        for (CourseItemBean chapter : courseCatalogueItems) {
            if (chapter.isExist == 1) {
                courseCatalogueSortedList.add(chapter);
            }
            List<CourseItemBean> unitLessons = new ArrayList<>();
            for (CourseItemBean unit : chapter.children) {
                List<CourseItemBean> sortedLessons = getSortedTasks(unit.tasks, unit.number);
                unitLessons.addAll(sortedLessons);
                courseCatalogueSortedList.addAll(sortedLessons);
            }
            chapter.unitLessonList = unitLessons;
        }
        return courseCatalogueSortedList;
    }

    /**
     * Sorts the caller's task list in place by its natural order, and sets a null mode on the
     * first task to LESSON.
     */
    public static List<CourseItemBean> getSortedTasks(List<CourseTaskBean> tasks, int courseCatalogueNumber) {
        List<CourseItemBean> sortedLessons = new ArrayList<>();
        Collections.sort(tasks);
        for (int i = 0; i < tasks.size(); i++) {
            if (i == 0 && tasks.get(i).mode == null) {
                tasks.get(i).mode = CourseItemType.LESSON.toString();
            }
            sortedLessons.add(CourseItemBean.convert(tasks.get(i), courseCatalogueNumber, CourseItemType.LESSON.toString()));
        }
        return sortedLessons;
    }
}
