package com.weldemex.zhixiang.core.bean.school;

/**
 * The learner's player settings on this device: the playback speed, and the mode (2 plays the
 * next task when one ends, 1 stops).
 */
public class PlayerConfig {
    public static final int MODE_SINGLE = 1;
    public static final int MODE_CONTINUOUS = 2;

    private float multiple = 1.0f;
    private int mode = MODE_SINGLE;

    public float getMultiple() {
        return multiple;
    }

    public void setMultiple(float multiple) {
        this.multiple = multiple;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
