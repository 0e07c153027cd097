/*
 * Gson maps the JSON strings "course" and "classroom" to these two constants.
 */
package com.weldemex.zhixiang.core.bean.study.goods;

import com.google.gson.annotations.SerializedName;

public enum GoodsType {
    @SerializedName("course") COURSE,
    @SerializedName("classroom") CLASSROOM
}
