/*
 * Serializable pair of a status and an end time, both kept as strings.
 */
package com.weldemex.zhixiang.core.bean.plugin;

import java.io.Serializable;

public class Discount implements Serializable {
    public String status;
    public String endTime;
}
