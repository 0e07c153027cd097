/*
 * A Serializable teacher summary: id, nickname, title, and an avatar in several sizes.
 */
package com.weldemex.zhixiang.core.bean;

import java.io.Serializable;

public class Teacher implements Serializable {
    public int id;
    public String nickname;
    public String title;
    public Cover avatar;
}
