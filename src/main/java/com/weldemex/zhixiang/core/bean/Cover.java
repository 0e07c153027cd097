/*
 * Three sizes of a picture as strings, Serializable so it fits in an Intent or Bundle.
 */
package com.weldemex.zhixiang.core.bean;

import java.io.Serializable;

public class Cover implements Serializable {
    public String large;
    public String middle;
    public String small;
}
