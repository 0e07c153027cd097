/*
 * Certificate data access that forwards each call to a CertificateAPIImpl held in a final field
 * and returns its Observable unchanged; the token and the paging values (offset, limit) are chosen
 * by the caller, not here.
 */
package com.weldemex.zhixiang.core.module.certificate.dao;

import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.bean.certificate.Certificate;
import com.weldemex.zhixiang.core.bean.certificate.CertificateRecordDetail;
import com.weldemex.zhixiang.core.bean.certificate.MyCertificate;
import com.weldemex.zhixiang.core.module.certificate.dao.api.CertificateAPIImpl;
import com.weldemex.zhixiang.core.module.certificate.dao.api.ICertificateAPI;

import rx.Observable;

public class CertificateDaoImpl implements ICertificateDao {

    private final ICertificateAPI mCertificateApi = new CertificateAPIImpl();

    @Override
    public Observable<DataPageResult<Certificate>> getCertificateList(int targetId, String targetType, String token, int offset, int limit) {
        return mCertificateApi.getCertificateList(targetId, targetType, token, offset, limit);
    }

    @Override
    public Observable<DataPageResult<MyCertificate>> getMyCertificateList(int offset, int limit, String token) {
        return mCertificateApi.getMyCertificateList(offset, limit, token);
    }

    @Override
    public Observable<CertificateRecordDetail> getMyCertificateDetail(int certificateRecordId) {
        return mCertificateApi.getMyCertificateDetail(certificateRecordId);
    }
}
