/*
 * Certificate service that fills in what callers don't pass: on each call it reads the current
 * token from ApiTokenUtils and fixes the page size, then delegates to CertificateDaoImpl.
 */
package com.weldemex.zhixiang.core.module.certificate.service;

import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.bean.certificate.Certificate;
import com.weldemex.zhixiang.core.bean.certificate.CertificateRecordDetail;
import com.weldemex.zhixiang.core.bean.certificate.MyCertificate;
import com.weldemex.zhixiang.core.module.certificate.dao.CertificateDaoImpl;
import com.weldemex.zhixiang.core.module.certificate.dao.ICertificateDao;
import com.weldemex.zhixiang.core.module.user.dao.helper.ApiTokenUtils;

import rx.Observable;

public class CertificateServiceImpl implements ICertificateService {

    private final ICertificateDao mCertificateDao = new CertificateDaoImpl();

    @Override
    public Observable<DataPageResult<Certificate>> getCertificateList(int targetId, String targetType, int offset) {
        // Limit is fixed at 100, so callers page through this list only by changing offset.
        return mCertificateDao.getCertificateList(targetId, targetType, ApiTokenUtils.getToken(), offset, 100);
    }

    /**
     * 这个接口获取的是所有的证书列表，所以limit给的较大
     */
    @Override
    public Observable<DataPageResult<MyCertificate>> getMyCertificateList(int offset) {
        // The token is looked up at call time, so it reflects whatever ApiTokenUtils holds when
        // the request is built.
        return mCertificateDao.getMyCertificateList(offset, 1000, ApiTokenUtils.getToken());
    }

    @Override
    public Observable<CertificateRecordDetail> getMyCertificateDetail(int certificateRecordId) {
        // No token is read here, matching the DAO and API detail signatures, which take only the
        // record id.
        return mCertificateDao.getMyCertificateDetail(certificateRecordId);
    }
}
