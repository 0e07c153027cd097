/*
 * Three media kinds, m3u8, ppt and PaaS, stored as DownloadTaskDbModel.mediaType.
 */
package com.weldemex.zhixiang.core.bean.study.download.db;

public enum MediaType {
    m3u8, ppt, PaaS
}
