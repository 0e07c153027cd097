/*
 * Public-field review: id, author User, rating, content, and created and updated time strings.
 */
package com.weldemex.zhixiang.core.bean.study.review;

import com.weldemex.zhixiang.core.bean.user.User;

public class Review {
    public int id;
    public User user;
    public float rating;
    public String content;
    public String createdTime;
    public String updatedTime;
}
