/*
 * Builds each certificate request on HttpUtils: the two list calls add the caller's token with
 * addTokenHeader before createApi(CertificateAPI.class) yields the request interface, and every
 * resulting Observable is composed with RxUtils.switch2Main(). The token travels as a header,
 * while ids, type and paging are passed to the CertificateAPI method.
 */
package com.weldemex.zhixiang.core.module.certificate.dao.api;

import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.bean.certificate.Certificate;
import com.weldemex.zhixiang.core.bean.certificate.CertificateRecordDetail;
import com.weldemex.zhixiang.core.bean.certificate.MyCertificate;
import com.weldemex.zhixiang.core.util.RxUtils;
import com.weldemex.zhixiang.core.util.http.HttpUtils;

import rx.Observable;

public class CertificateAPIImpl implements ICertificateAPI {

    @Override
    public Observable<DataPageResult<Certificate>> getCertificateList(int targetId, String targetType, String token, int offset, int limit) {
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(CertificateAPI.class)
                .getCertificateList(targetId, targetType, offset, limit)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<DataPageResult<MyCertificate>> getMyCertificateList(int offset, int limit, String token) {
        // Offset and limit reach the endpoint exactly as given; the service layer fixes limit at
        // 1000 for this call.
        return HttpUtils.getInstance()
                .addTokenHeader(token)
                .createApi(CertificateAPI.class)
                .getMyCertificateList(offset, limit)
                .compose(RxUtils.switch2Main());
    }

    @Override
    public Observable<CertificateRecordDetail> getMyCertificateDetail(int certificateRecordId) {
        return HttpUtils.getInstance()
                .createApi(CertificateAPI.class)
                .getMyCertificateDetail(certificateRecordId)
                .compose(RxUtils.switch2Main());
    }
}
