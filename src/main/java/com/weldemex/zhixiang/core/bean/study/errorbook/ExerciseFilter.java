/*
 * Read-only filter data: a list of nested ChapterItem trees, each with an id, parent_id, depth and
 * children, and a flat list of TestpaperItem pairs of an assessment id and a name. Every field is
 * private with a getter only, so values come from deserialization.
 */
package com.weldemex.zhixiang.core.bean.study.errorbook;

import com.weldemex.zhixiang.core.ui.widget.treelist.Node;

import java.util.List;

/**
 * What an exercise pool's wrong questions can be filtered by: chapters (a tree) or test papers.
 */
public class ExerciseFilter {
    private List<ChapterItem> chapter;
    private List<TestpaperItem> testpaper;

    public List<ChapterItem> getChapter() {
        return chapter;
    }

    public List<TestpaperItem> getTestpaper() {
        return testpaper;
    }

    public static class ChapterItem {
        private int id;
        /**
         * Has no getter; convertNode is the only place it is read.
         */
        private int parent_id;
        private String name;
        private int depth;
        private List<ChapterItem> children;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getDepth() {
            return depth;
        }

        public List<ChapterItem> getChildren() {
            return children;
        }

        /** This chapter as a tree row, under its parent chapter. */
        public Node<Integer, ChapterItem> convertNode() {
            // Only this chapter is wrapped. children is not read here, so each nested ChapterItem
            // needs its own convertNode call to become a row.
            return new Node<>(id, parent_id, name, this);
        }
    }

    public static class TestpaperItem {
        private int assessmentId;
        private String name;

        public int getAssessmentId() {
            return assessmentId;
        }

        public String getName() {
            return name;
        }
    }
}
