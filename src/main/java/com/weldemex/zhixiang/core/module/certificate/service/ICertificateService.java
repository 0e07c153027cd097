/*
 * Declares service-level certificate calls returning RxJava Observables. The two list calls take
 * only an offset for paging, with no token or limit parameter, and the detail call takes a record
 * id.
 */
package com.weldemex.zhixiang.core.module.certificate.service;

import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.bean.certificate.Certificate;
import com.weldemex.zhixiang.core.bean.certificate.CertificateRecordDetail;
import com.weldemex.zhixiang.core.bean.certificate.MyCertificate;
import rx.Observable;

public interface ICertificateService {
    Observable<DataPageResult<Certificate>> getCertificateList(int targetId, String targetType, int offset);
    Observable<DataPageResult<MyCertificate>> getMyCertificateList(int offset);
    Observable<CertificateRecordDetail> getMyCertificateDetail(int certificateRecordId);
}
