/*
 * Declares generic requests to any URL, optionally with headers or with form fields plus headers.
 * It also declares two image uploads taking a file and a token: one returns a string map, the
 * other a Gson JsonObject.
 */
package com.weldemex.zhixiang.core.module.common.dao;

import com.google.gson.JsonObject;
import okhttp3.ResponseBody;
import rx.Observable;
import java.io.File;
import java.util.HashMap;
import java.util.Map;

public interface ICommonDao {
    Observable<ResponseBody> requestUrl(String url);
    Observable<ResponseBody> requestUrl(String url, Map<String, String> headers);
    Observable<ResponseBody> requestUrl(String url, Map<String, String> fieldMaps, Map<String, String> heads);
    Observable<HashMap<String, String>> uploadImage(File file, String token);
    Observable<JsonObject> uploadImage_v3(String token, File file);
}
