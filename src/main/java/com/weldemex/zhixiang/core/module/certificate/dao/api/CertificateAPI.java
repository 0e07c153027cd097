/*
 * Declares Retrofit GET endpoints for certificates. The relative paths resolve against the
 * client's base URL, and each call returns an RxJava Observable of the parsed body.
 */
package com.weldemex.zhixiang.core.module.certificate.dao.api;

import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.bean.certificate.Certificate;
import com.weldemex.zhixiang.core.bean.certificate.CertificateRecordDetail;
import com.weldemex.zhixiang.core.bean.certificate.MyCertificate;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import rx.Observable;

public interface CertificateAPI {

    /**
     * Sends targetId, targetType, offset and limit as query parameters; no token parameter is
     * declared here.
     */
    @GET("certificates")
    Observable<DataPageResult<Certificate>> getCertificateList(@Query("targetId") int targetId,
                                                               @Query("targetType") String targetType,
                                                               @Query("offset") int offset,
                                                               @Query("limit") int limit);

    /**
     * The path names no user id; only offset and limit travel as query parameters.
     */
    @GET("me/certificate_records")
    Observable<DataPageResult<MyCertificate>> getMyCertificateList(@Query("offset") int offset,
                                                                   @Query("limit") int limit);

    /**
     * The record id is substituted into the path, so 42 requests certificate_records/42.
     */
    @GET("certificate_records/{certificateRecordId}")
    Observable<CertificateRecordDetail> getMyCertificateDetail(@Path("certificateRecordId") int certificateRecordId);
}
