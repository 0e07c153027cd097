package com.weldemex.zhixiang.core.util.http.interceptor;

import com.weldemex.zhixiang.core.bean.school.ApiSign;
import com.weldemex.zhixiang.core.bean.school.ApiSignConfig;
import com.weldemex.zhixiang.core.util.http.ApiSignHelper;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Signs each request with the school's current sign while its sign config is open. An expired
 * sign is dropped and a new one fetched; the request goes out unsigned meanwhile.
 */
public class ApiSignInterceptor implements Interceptor {

    public static final String HEADER = "X-Api-Sign";

    public static volatile ApiSignConfig mApiSignConfig;
    public static volatile ApiSign mApiSign;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        ApiSignConfig config = mApiSignConfig;
        ApiSign sign = mApiSign;
        if (config != null && config.isOpen() && sign != null) {
            if (sign.isExpired()) {
                ApiSignHelper.updateApiSign(null);
            } else if (sign.getSign() != null) {
                request = request.newBuilder().header(HEADER, sign.getSign()).build();
            }
        }
        return chain.proceed(request);
    }
}
