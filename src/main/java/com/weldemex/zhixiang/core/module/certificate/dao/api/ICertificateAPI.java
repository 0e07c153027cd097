/*
 * Declares the same three certificate calls as CertificateAPI, returning the same Observable
 * types, plus a token parameter on both list calls that CertificateAPI's methods do not take.
 */
package com.weldemex.zhixiang.core.module.certificate.dao.api;

import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.bean.certificate.Certificate;
import com.weldemex.zhixiang.core.bean.certificate.CertificateRecordDetail;
import com.weldemex.zhixiang.core.bean.certificate.MyCertificate;
import rx.Observable;

public interface ICertificateAPI {
    Observable<DataPageResult<Certificate>> getCertificateList(int targetId, String targetType, String token, int offset, int limit);
    Observable<DataPageResult<MyCertificate>> getMyCertificateList(int offset, int limit, String token);
    Observable<CertificateRecordDetail> getMyCertificateDetail(int certificateRecordId);
}
