/*
 * Holds a playlist string under args, reached as getArgs().getPlaylist(); args is null when
 * absent.
 */
package com.weldemex.zhixiang.core.bean.study.task;

public class PlayResource {
    private Args args;

    public Args getArgs() {
        return args;
    }

    public static class Args {
        private String playlist;

        public String getPlaylist() {
            return playlist;
        }
    }
}
