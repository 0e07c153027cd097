/*
 * Serializable VIP membership with an id, name, seq and a deadline in seconds.
 */
package com.weldemex.zhixiang.core.bean.plugin;

import java.io.Serializable;

public class Vip implements Serializable {
    public int id;
    public String name;
    public int seq;
    /** Seconds since the epoch. */
    public long deadline;

    public int getSeq() {
        return seq;
    }

    public long getDeadlineWithMillisecond() {
        // Converts seconds to milliseconds; for example, 60 becomes 60000.
        return deadline * 1000;
    }
}
