/*
 * Maps a Throwable from a network call to an ErrorResult.Error holding a code and a localized
 * message. For an HTTP error it first parses the error body as an ErrorResult and uses its error
 * as-is, otherwise it falls back to the status code and a message picked by status. Some server
 * codes suppress the toast and post a MessageEvent on the default EventBus. DNS, timeout,
 * connection and JSON failures get the helper's own codes, and messages come from a SparseArray
 * filled once from string resources.
 */
package com.weldemex.zhixiang.core.util.http;

import android.net.ParseException;
import android.util.SparseArray;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.util.AppUtil;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializer;
import com.google.gson.JsonSyntaxException;

import java.io.NotSerializableException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

import retrofit2.HttpException;
import retrofit2.Response;

public class ErrorHelper  {

    /**
     * Within this class handleException assigns only UNKNOW_ERROR, INTERNAL_TIMEOUT_OR_BAD,
     * SCHOOL_URL_ERROR and JSON_ERROR as codes; the other constants serve as keys for messages,
     * and EXAM_TIME_EXPIRED and EXITED_ITEM_BANK have no entry in the table.
     */
    public static final int UNKNOW_ERROR = 0;
    public static final int API_NOT_FOUND = 1;
    public static final int BAD_REQUEST = 2;
    public static final int API_TOO_MANY_CALLS = 3;
    public static final int INVALID_CREDENTIAL = 4;
    public static final int EXPIRED_CREDENTIAL = 5;
    public static final int BANNED_CREDENTIAL = 6;
    public static final int INTERNAL_SERVER_ERROR = 7;
    public static final int INTERNAL_TIMEOUT_OR_BAD = 8;
    public static final int SCHOOL_URL_ERROR = 9;
    public static final int JSON_ERROR = 100;
    public static final int TEST_FUNCTION_UPDATE = 50095210;
    public static final int TEST_ALREADY_SUBMIT = 50095204;
    public static final int CAN_NOT_ANSWER_MULTIPLY_DEVICES = 50095209;
    public static final int EXAM_TIME_EXPIRED = 5002219;
    public static final int EXITED_ITEM_BANK = 50095211;


    /**
     * Filled in the static block, so the strings are resolved in the locale active when the class
     * loads.
     */
    private static final SparseArray<String> mCodeMapper = new SparseArray<>();

    static {
        mCodeMapper.put(UNKNOW_ERROR, StringUtils.getString(R.string.label_network_unknow_error));
        mCodeMapper.put(API_NOT_FOUND, StringUtils.getString(R.string.label_network_api_not_found));
        mCodeMapper.put(BAD_REQUEST, StringUtils.getString(R.string.label_network_bad_request));
        mCodeMapper.put(API_TOO_MANY_CALLS, StringUtils.getString(R.string.label_network_api_too_many_calls));
        mCodeMapper.put(INVALID_CREDENTIAL, StringUtils.getString(R.string.label_network_invalid_crendtial));
        mCodeMapper.put(EXPIRED_CREDENTIAL, StringUtils.getString(R.string.label_network_expired_crendtial));
        mCodeMapper.put(BANNED_CREDENTIAL, StringUtils.getString(R.string.label_network_banned_crendtial));
        mCodeMapper.put(INTERNAL_SERVER_ERROR, StringUtils.getString(R.string.label_network_internal_server_error));
        mCodeMapper.put(INTERNAL_TIMEOUT_OR_BAD, StringUtils.getString(R.string.label_network_internal_timeout_or_bad));
        mCodeMapper.put(SCHOOL_URL_ERROR, StringUtils.getString(R.string.label_network_school_url_error));
        mCodeMapper.put(JSON_ERROR, StringUtils.getString(R.string.label_network_json_error));
        mCodeMapper.put(TEST_FUNCTION_UPDATE, StringUtils.getString(R.string.test_module_old));
        mCodeMapper.put(TEST_ALREADY_SUBMIT, StringUtils.getString(R.string.test_already_submit));
        mCodeMapper.put(CAN_NOT_ANSWER_MULTIPLY_DEVICES,StringUtils.getString(R.string.can_not_test_multiply_devices));

    }

    /**
     * Unmapped codes fall back to the unknown-error text, e.g. getErrorMessage(EXAM_TIME_EXPIRED).
     */
    public static String getErrorMessage(int code) {
        return (mCodeMapper.get(code) == null) ?
                mCodeMapper.get(UNKNOW_ERROR) : mCodeMapper.get(code);
    }

    /**
     * No fallback: an unmapped code gives "null - 5002219", and code 8 gives the timeout text
     * followed by " - 8". This suffixed form is what handleException stores for DNS, timeout and
     * JSON errors.
     */
    public static String getMessage(int code) {
        return mCodeMapper.get(code) + " - " + code;
    }

    public static String getMessage() {
        return mCodeMapper.get(UNKNOW_ERROR);
    }

    public static ErrorResult.Error handleException(Throwable e) {
        ErrorResult.Error error = new ErrorResult.Error(e);
        try {
            if (e instanceof HttpException) {
                HttpException httpException = (HttpException) e;
                Response response = httpException.response();
                // A body that parses into an ErrorResult with a non-null error replaces the whole
                // error, including its code; otherwise the HTTP status and a local message are
                // used.
                ErrorResult errorResult = fromJson(getErrorBodyString(response), ErrorResult.class);
                if (errorResult != null && errorResult.error != null) {
                    error = errorResult.error;
                } else {
                    error.code = httpException.code();
                    error.message = parseErrorMsg(httpException);
                }
                // For 401 or 4040117 the toast is suppressed and event 401 is posted, unless the
                // request URL contains "api/tokens" or "api/login"; 4038001 always suppresses the
                // toast and posts event 53.
                if(error.code==401||error.code==4040117){
                    if(!isWhiteListAPIs(getRequestUrl(response))){
                        error.isShowToast=false;
                        EventBus.getDefault().post(new MessageEvent<>(401));
                    }
                }else if(error.code==4038001){
                    error.isShowToast=false;
                    EventBus.getDefault().post(new MessageEvent<>(53));
                }
            } else if ((e instanceof UnknownHostException) || (e.getMessage() != null && e.getMessage().contains("UnknownHostException"))) {
                if (!AppUtil.isNetAvailable(WeldemexApp.app)) {
                    error.code = INTERNAL_TIMEOUT_OR_BAD;
                    error.message = ErrorHelper.getMessage(INTERNAL_TIMEOUT_OR_BAD);
                } else {
                    error.code = SCHOOL_URL_ERROR;
                    error.message = ErrorHelper.getMessage(SCHOOL_URL_ERROR);
                }
            } else if ((e instanceof SocketTimeoutException) || (e instanceof ConnectException)) {
                error.code = INTERNAL_TIMEOUT_OR_BAD;
                error.message = ErrorHelper.getMessage(INTERNAL_TIMEOUT_OR_BAD);
            } else if ((e instanceof JsonParseException) || (e instanceof JSONException) ||
                    (e instanceof JsonSyntaxException) || (e instanceof JsonIOException) ||
                    (e instanceof JsonSerializer) || (e instanceof NotSerializableException) ||
                    (e instanceof ParseException)) {
                error.code = JSON_ERROR;
                error.message = ErrorHelper.getMessage(JSON_ERROR);
            } else {
                error.code = UNKNOW_ERROR;
                error.message = e.getMessage();
            }
        } catch (Exception e1) {
            // Fields set before the failure are kept; only the message is replaced with the
            // unknown-error text plus the cause.
            e1.printStackTrace();
            error.message = StringUtils.getString(R.string.label_network_unknow_error) + ":" + e1.getLocalizedMessage();
        }
        return error;
    }

    private static String getRequestUrl(Response response) {
        try {
           return response.raw().request().url().toString();
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Returns null when there is no response or the body cannot be read; the body stream can only
     * be read once, so later readers get nothing.
     */
    private static String getErrorBodyString(Response response) {
        if (response != null) {
            try {
                return response.errorBody().string();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * The offline check comes first, so any status yields the timeout text while disconnected. A
     * status outside 400, 404, 429, 500 and 503 keeps Retrofit's own "HTTP <code> <message>" text.
     */
    private static String parseErrorMsg(HttpException httpException) {
        String message = null;
        if(!NetworkUtils.isConnected()){
            message = getErrorMessage(INTERNAL_TIMEOUT_OR_BAD);
            return message;
        }
        if(httpException.code()==400) {
            message = getErrorMessage(BAD_REQUEST);
        }else if(httpException.code()==404){
            message = getErrorMessage(API_NOT_FOUND);
        }else if(httpException.code()==429){
            message = getErrorMessage(API_TOO_MANY_CALLS);
        }else if(httpException.code()==500){
            message = getErrorMessage(INTERNAL_SERVER_ERROR);
        }else if(httpException.code()==503){
            message = getErrorMessage(SCHOOL_URL_ERROR);
        }else{
            message = httpException.getLocalizedMessage();
        }
        return message;
    }

    /**
     * Any parse failure is printed and yields null, which handleException treats as no usable
     * body.
     */
    public static <T> T fromJson(final String json, final Class<T> type) {
        T result = null;
        try {
            result = GsonUtils.fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Plain substring test, so any URL containing one of these paths anywhere counts as listed.
     */
    private static boolean isWhiteListAPIs(String url){
        List<String> checkUrls = new ArrayList<>();
        checkUrls.add("api/tokens");
        checkUrls.add("api/login");
        for (String checkUrl:checkUrls) {
            if(url.contains(checkUrl)){
                return true;
            }
        }
        return false;
    }

}
