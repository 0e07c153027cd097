package com.weldemex.zhixiang.core.ui.message.notification.center;

import com.weldemex.kuozhi.imserver.IMClient;
import com.weldemex.kuozhi.imserver.entity.ConvEntity;
import com.weldemex.zhixiang.core.module.user.dao.helper.ApiTokenUtils;
import com.weldemex.zhixiang.core.ui.base.BaseRecyclePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * The notice conversations of the signed-in user (those whose number is their type: "notify",
 * "thread", "user", "global", "batch_notification"), the last updated first.
 */
public class NotificationCenterPresenter extends BaseRecyclePresenter<NotificationCenterContract.View>
        implements NotificationCenterContract.Presenter {

    public NotificationCenterPresenter(NotificationCenterContract.View view) {
        super(view);
    }

    @Override
    public void subscribe() {
        List<ConvEntity> notices = new ArrayList<>();
        for (ConvEntity conv : IMClient.getClient().getConvManager().getConvList(ApiTokenUtils.getUserInfo().id)) {
            if (conv.getConvNo().equals(conv.getType())) {
                notices.add(conv);
            }
        }
        getView().initNotificationList(notices);
    }
}
