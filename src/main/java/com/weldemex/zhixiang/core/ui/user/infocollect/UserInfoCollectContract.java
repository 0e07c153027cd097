/*
 * Pairs the info-collect form screen with its presenter: the presenter loads a form by id,
 * prepares province data and submits a map of field values for an id, and the view receives the
 * loaded form and the submit result.
 */
package com.weldemex.zhixiang.core.ui.user.infocollect;

import com.weldemex.zhixiang.core.bean.user.infocollect.UserInfoCollectFormRes;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.IBaseView;

import java.util.Map;

public interface UserInfoCollectContract {
    interface View extends IBaseView {
        void getUserInfoCollectFormSuc(UserInfoCollectFormRes data);

        void submitUserInfoCollectFormSuc(UserInfoCollectFormRes data);
    }

    interface Presenter extends IBasePresenter {
        void getUserInfoCollectForm(String id);

        void initProvinceData();

        void submitUserInfoCollectForm(String id, Map<String, Object> formParams);
    }
}

