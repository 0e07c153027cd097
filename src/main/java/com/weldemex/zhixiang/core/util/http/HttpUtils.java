/*
 * Hands out Retrofit service proxies that share one OkHttpClient (30-second timeouts plus the
 * signing interceptor) and one Gson, which parses List<DiscoverItemRes> with a custom
 * deserializer. Callers chain baseOnApi or baseOnMapiV2, addTokenHeader and setRedirects on the
 * singleton, then call createApi. createApi copies that thread's settings into a client derived
 * from the shared one and builds the proxy. Because the settings are ThreadLocal, a whole chain
 * must run on one thread, and settings made on another thread have no effect on it.
 */
package com.weldemex.zhixiang.core.util.http;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.weldemex.zhixiang.core.bean.app.DiscoverItemRes;
import com.weldemex.zhixiang.core.bean.app.DiscoverJsonDeserializer;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.util.http.interceptor.ApiSignInterceptor;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds Retrofit APIs against the school that the start chose (WeldemexApp.app.host). The
 * default base is the school's REST API "host/api/", baseOnApi() the legacy "host/api/v1/" and
 * baseOnMapiV2() the mobile API "host/mapi_v2/". Base, headers and the redirect switch are kept
 * per thread and hold until that thread's next createApi, which resets them.
 */
public class HttpUtils {

    public static final String TOKEN_HEADER = "X-Auth-Token";
    private static final String BASE_DEFAULT = "/api/";
    private static final String BASE_API = "/api/v1/";
    private static final String BASE_MAPI_V2 = "/mapi_v2/";

    private static volatile HttpUtils sInstance;

    private final OkHttpClient mClient;
    private final Gson mGson;
    /**
     * A thread that never picks a base gets "/api/" from this initial value.
     */
    private final ThreadLocal<String> mBase = new ThreadLocal<String>() {
        @Override
        protected String initialValue() {
            return BASE_DEFAULT;
        }
    };
    /**
     * LinkedHashMap keeps the order headers were added; putting a key a second time keeps only the
     * latest value.
     */
    private final ThreadLocal<Map<String, String>> mHeaders = new ThreadLocal<Map<String, String>>() {
        @Override
        protected Map<String, String> initialValue() {
            return new LinkedHashMap<>();
        }
    };
    private final ThreadLocal<Boolean> mRedirects = new ThreadLocal<Boolean>() {
        @Override
        protected Boolean initialValue() {
            return true;
        }
    };

    private HttpUtils() {
        // Clients made by newBuilder in createApi share this client's connection pool and
        // dispatcher.
        mClient = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new ApiSignInterceptor())
                .build();
        // This adapter matches only the exact type List<DiscoverItemRes>; other types use Gson's
        // default handling.
        mGson = new GsonBuilder()
                .registerTypeAdapter(new TypeToken<List<DiscoverItemRes>>() {
                }.getType(), new DiscoverJsonDeserializer())
                .create();
    }

    public static HttpUtils getInstance() {
        if (sInstance == null) {
            synchronized (HttpUtils.class) {
                if (sInstance == null) {
                    sInstance = new HttpUtils();
                }
            }
        }
        return sInstance;
    }

    public synchronized HttpUtils baseOnApi() {
        mBase.set(BASE_API);
        return this;
    }

    public synchronized HttpUtils baseOnMapiV2() {
        mBase.set(BASE_MAPI_V2);
        return this;
    }

    /**
     * An empty token adds nothing, so anonymous requests go out without the header.
     */
    public HttpUtils addTokenHeader(String token) {
        return addTokenHeader(TOKEN_HEADER, token);
    }

    public synchronized HttpUtils addTokenHeader(String key, String value) {
        // An empty key or value is ignored instead of sending an empty header.
        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
            mHeaders.get().put(key, value);
        }
        return this;
    }

    public synchronized HttpUtils setRedirects(boolean redirects) {
        mRedirects.set(redirects);
        return this;
    }

    public synchronized <T> T createApi(Class<T> clazz) {
        // The copy lets the interceptor keep these headers after mHeaders.remove() clears the
        // thread's map below.
        final Map<String, String> headers = new LinkedHashMap<>(mHeaders.get());
        OkHttpClient.Builder builder = mClient.newBuilder()
                .followRedirects(mRedirects.get())
                .followSslRedirects(mRedirects.get());
        // With no headers, no extra interceptor is added.
        if (!headers.isEmpty()) {
            // This interceptor is appended after ApiSignInterceptor, so the signer runs first and
            // sees the request before these headers are added.
            builder.addInterceptor(chain -> {
                Request.Builder request = chain.request().newBuilder();
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    // header() replaces any earlier value with the same name instead of adding a
                    // second one.
                    request.header(header.getKey(), header.getValue());
                }
                return chain.proceed(request.build());
            });
        }
        T api = new Retrofit.Builder()
                .baseUrl(getHost() + mBase.get())
                .client(builder.build())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(mGson))
                .build()
                .create(clazz);
        // The clearing happens only after a successful build; if building throws, the thread keeps
        // its settings for the next call.
        mBase.remove();
        mHeaders.remove();
        mRedirects.remove();
        return api;
    }

    /**
     * Before a school is chosen only absolute @Url calls are made; they need a syntactically
     * valid base, which loopback provides.
     */
    private static String getHost() {
        // A missing app object or an empty host both lead to the loopback fallback.
        String host = WeldemexApp.app == null ? null : WeldemexApp.app.host;
        if (TextUtils.isEmpty(host)) {
            return "http://localhost";
        }
        // Only one trailing slash is removed, which is enough to avoid "//" when the base that
        // starts with "/" is joined on.
        return host.endsWith("/") ? host.substring(0, host.length() - 1) : host;
    }
}
