/*
 * Serializable holder for a code string and a message string, both public fields.
 */
package com.weldemex.zhixiang.core.bean;

import java.io.Serializable;

public class Access implements Serializable {
    public String code;
    public String msg;
}
