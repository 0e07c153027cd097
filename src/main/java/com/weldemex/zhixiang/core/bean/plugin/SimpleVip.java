/*
 * Mutable VIP summary: level id, name, seq and a deadline held as a string, each with a getter and
 * a setter and no checks.
 */
package com.weldemex.zhixiang.core.bean.plugin;

public class SimpleVip {
    private int levelId;
    private String vipName;
    private int seq;
    /**
     * Unlike Vip's numeric deadline, this one is text and is never converted.
     */
    private String deadline;

    public int getLevelId() {
        return levelId;
    }

    public void setLevelId(int levelId) {
        this.levelId = levelId;
    }

    public String getVipName() {
        return vipName;
    }

    public int getSeq() {
        return seq;
    }

    public String getDeadline() {
        return deadline;
    }

    public void setVipName(String vipName) {
        this.vipName = vipName;
    }

    public void setSeq(int seq) {
        this.seq = seq;
    }

    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }
}
