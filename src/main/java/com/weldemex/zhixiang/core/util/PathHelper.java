/*
 * Builds the app's local storage locations: a base folder from getAppBaseFile, video cache folders
 * keyed by md5 and an optional media id, slide cache folders keyed by resNo and an optional lesson
 * id, and video folders under the AppUtil workspace keyed by school id. Each folder getter creates
 * any missing directories before returning, so even a plain lookup leaves empty folders behind.
 * The file getters only join a name onto those folders, except getPPTFile, which returns null when
 * the file is absent.
 */
package com.weldemex.zhixiang.core.util;

import android.text.TextUtils;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;

public class PathHelper {

    /**
     * Returns the "weldemex" folder under the app's external files directory, or under the internal
     * data directory when the external path is empty. The folder is created on first use.
     */
    public static File getAppBaseFile() {
        // The external app files path is tried first and the internal data path only when it comes
        // back empty.
        String dirPath = PathUtils.getExternalAppFilesPath();
        if (TextUtils.isEmpty(dirPath)) {
            dirPath = PathUtils.getInternalAppDataPath();
        }
        File baseFile=new File(dirPath, "weldemex");
        if (!baseFile.exists()) {
            baseFile.mkdirs();
        }
        return baseFile;
    }

    /**
     * Unlike the other getters, this creates no folder and does not check that the file exists.
     */
    public static File getTempDownloadFile(String name) {
        return new File(PathUtils.getExternalAppDownloadPath(), name);
    }

    /**
     * 媒体缓存目录
     *
     */
    public static File getM3u8FilePath(String md5, int mediaId) {
        // The path is the base folder, then videos, then md5, then the media id when it is above
        // zero. For md5 "abc" and mediaId 5 that gives .../weldemex/videos/abc/5; a mediaId of 0
        // or less stops at .../videos/abc.
        StringBuilder filePath = new StringBuilder(getAppBaseFile().getAbsolutePath());
        filePath.append("/videos/").append(md5);
        if (mediaId > 0) {
            filePath.append("/").append(mediaId);
        }
        File rootFile = new File(filePath.toString());
        if (!rootFile.exists()) {
            rootFile.mkdirs();
        }
        return rootFile;
    }

    public static File getM3u8File(String md5, String name) {
        // Passing 0 leaves out the media id level, so the file sits directly in the md5 folder.
        return new File(getM3u8FilePath(md5, 0), name);
    }

    public static File getM3u8File(String md5, int mediaId, String name) {
        return new File(getM3u8FilePath(md5, mediaId), name);
    }

    /**
     * ppt 缓存路径
     *
     */
    public static File getPPTFilePath(String resNo, int lessonId) {
        StringBuilder filePath = new StringBuilder(getAppBaseFile().getAbsolutePath());
        filePath.append("/ppt/").append(resNo);
        if (lessonId > 0) {
            filePath.append("/").append(lessonId);
        }
        File rootFile = new File(filePath.toString());
        if (!rootFile.exists()) {
            rootFile.mkdirs();
        }
        return rootFile;
    }

    public static File getPPTFile(String resNo, int lessonId, String name) {
        // The folder is created even when the file turns out to be missing.
        File pathFile = getPPTFilePath(resNo, lessonId);
        File imageFile = new File(pathFile, name);
        if (!imageFile.exists()) {
            return null;
        }
        return imageFile;
    }

    public static File getOldM3u8FilePath(String md5, int schoolId,int mediaId) {
        // The root here is AppUtil's workspace rather than the weldemex base folder, and the
        // school id comes before md5: workspace/videos/<schoolId>/<md5>[/<mediaId>].
        StringBuilder filePath = new StringBuilder(AppUtil.getWorkSpace().getAbsolutePath());
        filePath.append("/videos/").append(schoolId).append("/").append(md5);
        if (mediaId > 0) {
            filePath.append("/").append(mediaId);
        }
        File rootFile = new File(filePath.toString());
        if (!rootFile.exists()) {
            rootFile.mkdirs();
        }
        return rootFile;
    }

    public static File getOldM3u8File(String md5, int schoolId, int mediaId, String name) {
        return new File(getOldM3u8FilePath(md5, schoolId, mediaId), name);
    }
}
