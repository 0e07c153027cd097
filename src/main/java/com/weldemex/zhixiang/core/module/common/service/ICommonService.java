/*
 * Declares service-level requests to any URL, optionally with headers or form fields plus headers,
 * returning raw response bodies, and an image upload taking a file and a token.
 */
package com.weldemex.zhixiang.core.module.common.service;

import okhttp3.ResponseBody;
import rx.Observable;
import java.io.File;
import java.util.HashMap;
import java.util.Map;

public interface ICommonService {
    Observable<ResponseBody> requestUrl(String url);
    Observable<ResponseBody> requestUrl(String url, Map<String, String> headers);
    Observable<HashMap<String, String>> uploadImage(File file, String token);
    Observable<ResponseBody> requestUrl(String url, Map<String, String> fieldMaps, Map<String, String> heads);
}
