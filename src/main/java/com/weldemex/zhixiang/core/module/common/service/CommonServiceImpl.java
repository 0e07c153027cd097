/*
 * Service layer over CommonDaoImpl: the requestUrl overloads pass straight through, while
 * uploadImage chooses an upload path by CompatibleUtils.isSupportVersion(6) and gives callers the
 * same HashMap shape either way, with a "code" entry and, on success, a "message" entry.
 */
package com.weldemex.zhixiang.core.module.common.service;

import com.weldemex.zhixiang.core.module.common.dao.CommonDaoImpl;
import com.weldemex.zhixiang.core.module.common.dao.ICommonDao;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.util.CompatibleUtils;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.Observable;

public class CommonServiceImpl implements ICommonService {

    private final ICommonDao mCommonDao = new CommonDaoImpl();

    @Override
    public Observable<ResponseBody> requestUrl(String url) {
        return mCommonDao.requestUrl(url);
    }

    @Override
    public Observable<ResponseBody> requestUrl(String url, Map<String, String> headers) {
        return mCommonDao.requestUrl(url, headers);
    }

    @Override
    public Observable<HashMap<String, String>> uploadImage(File file, String token) {
        if (CompatibleUtils.isSupportVersion(6)) {
            // The v3 JSON is turned into the older result form: a response like
            // {"id":7,"uri":"img/a.png"} becomes code "200" with message "img/a.png", and a
            // response without "id" becomes code "-1" with no message entry.
            return mCommonDao.uploadImage_v3(WeldemexApp.app.token, file).flatMap(object -> {
                HashMap<String, String> result = new HashMap<>();
                if (object.get("id") != null) {
                    result.put("code", "200");
                    result.put("message", object.get("uri").getAsString());
                } else {
                    result.put("code", "-1");
                }
                return Observable.just(result);
            });
        } else {
            // Both branches use WeldemexApp.app.token rather than the token argument.
            return mCommonDao.uploadImage(file, WeldemexApp.app.token);
        }
    }

    @Override
    public Observable<ResponseBody> requestUrl(String url, Map<String, String> fieldMaps, Map<String, String> heads) {
        return mCommonDao.requestUrl(url, fieldMaps, heads);
    }


}
