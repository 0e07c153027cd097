/*
 * Summary of a homework or exercise task: taskInfo gives the task's id, name and description plus
 * two result pointers, latestResult and lastExerciseResult, each naming a result id and its
 * status.
 */
package com.weldemex.zhixiang.core.bean.study.tasks.homework;

public class HWSummaryBean {
    private InfoBean taskInfo;

    public InfoBean getTaskInfo() {
        return taskInfo;
    }

    public void setTaskInfo(InfoBean taskInfo) {
        this.taskInfo = taskInfo;
    }

    public static class InfoBean {
        private int id;
        private String name;
        private String description;
        /**
         * Both pointers stay null unless the source data fills them and have no setters, so check
         * for null before reading id or status.
         */
        private LatestResult latestResult;
        private LatestResult lastExerciseResult;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public LatestResult getLatestResult() {
            return latestResult;
        }

        public LatestResult getLastExerciseResult() {
            return lastExerciseResult;
        }
    }

    /**
     * Shared shape of both result pointers: the id of a stored result to look up and its status as
     * a string.
     */
    public static class LatestResult {
        private int id;
        private String status;

        public int getId() {
            return id;
        }

        public String getStatus() {
            return status;
        }
    }
}
