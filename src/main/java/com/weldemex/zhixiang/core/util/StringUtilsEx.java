package com.weldemex.zhixiang.core.util;

import android.content.Context;

import com.weldemex.zhixiang.core.R;

/**
 * String helpers the blankj StringUtils lacks.
 */
public class StringUtilsEx {

    /**
     * The shown name of a video definition (ResourceDefinition's name: SD, HD, SHD); an unknown
     * name is shown as it is.
     */
    public static String getDefinitionStringName(Context context, String name) {
        switch (name) {
            case "SD":
                return context.getString(R.string.course_definition_sd);
            case "HD":
                return context.getString(R.string.course_definition_hd);
            case "SHD":
                return context.getString(R.string.course_definition_shd);
            default:
                return name;
        }
    }
}
