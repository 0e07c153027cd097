package com.weldemex.zhixiang.core.module.database.coursecache;

import androidx.room.TypeConverter;

import com.weldemex.zhixiang.core.bean.study.download.db.MediaType;

/**
 * Stores a MediaType by its name; null stays null both ways.
 */
public class MediaTypeConverter {

    @TypeConverter
    public static String convert(MediaType mediaType) {
        return mediaType == null ? null : mediaType.name();
    }

    @TypeConverter
    public static MediaType revert(String value) {
        return value == null ? null : MediaType.valueOf(value);
    }
}
