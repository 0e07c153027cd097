package com.weldemex.zhixiang.commonlib.utils;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.io.InputStream;

public class FileIOUtils {
    public static boolean createOrExistsFile(File file) {
        return FileUtils.createOrExistsFile(file);
    }

    /**
     * Reads the whole stream as UTF-8; "" when it cannot be read.
     */
    public static String readFile(InputStream inputStream) {
        String content = ConvertUtils.inputStream2String(inputStream, "UTF-8");
        return content == null ? "" : content;
    }
}
