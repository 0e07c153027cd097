package com.weldemex.zhixiang.core.module.common.dao;

import com.weldemex.zhixiang.core.module.common.dao.api.CommonAPI;
import com.weldemex.zhixiang.core.util.RxUtils;
import com.weldemex.zhixiang.core.util.http.HttpUtils;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import rx.Observable;

public class CommonDaoImpl implements ICommonDao {

    @Override
    public Observable<ResponseBody> requestUrl(String url) {
        return HttpUtils.getInstance()
                .createApi(CommonAPI.class)
                .requestUrl(url)
                .compose(RxUtils.switch2Main());
    }


    @Override
    public Observable<ResponseBody> requestUrl(String url, Map<String, String> headers) {
        HttpUtils httpUtils = HttpUtils.getInstance();
        // A null or empty map skips the loop, so the request goes out just like the
        // single-argument overload.
        if (headers != null && headers.size() > 0) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                // Each entry of headers goes out as a request header, not as a form field.
                httpUtils.addTokenHeader(entry.getKey(), entry.getValue());
            }
        }
        return httpUtils.createApi(CommonAPI.class)
                .requestUrl(url)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<ResponseBody> requestUrl(String url, Map<String, String> fieldMaps, Map<String, String> heads) {
        HttpUtils httpUtils = HttpUtils.getInstance();
        // Same header handling as the two-argument overload; a null or empty heads map adds no
        // headers.
        if (heads != null && heads.size() > 0) {
            for (Map.Entry<String, String> entry : heads.entrySet()) {
                httpUtils.addTokenHeader(entry.getKey(), entry.getValue());
            }
        }
        // fieldMaps is handed to CommonAPI as it is, with no check or copy here.
        return httpUtils.createApi(CommonAPI.class)
                .requestUrl(url, fieldMaps)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<HashMap<String, String>> uploadImage(File file, String token) {
        final MultipartBody params = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file))
                .build();
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .baseOnApi()
                .createApi(CommonAPI.class)
                .uploadImage(params)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<JsonObject> uploadImage_v3(String token, File file) {
        final MultipartBody params = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/*"), file))
                .addFormDataPart("group", "default")
                .build();
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(CommonAPI.class)
                .uploadImage_v3(params)
                .compose(RxUtils.switch2Main());
    }

}
