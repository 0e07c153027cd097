package com.weldemex.zhixiang.core.module.message.im.dao.helper.factory.provider;

import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.SPUtils;
import com.weldemex.kuozhi.imserver.IMClient;
import com.weldemex.kuozhi.imserver.entity.ConvEntity;
import com.weldemex.kuozhi.imserver.entity.Role;
import com.weldemex.zhixiang.commonlib.utils.GsonUtils;
import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.bean.message.im.Friend;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * The IM side of the app's lists: the roles (name, avatar) of the users it knows, kept in the
 * "im_roles" preferences, and the conversations that the message lists show. A change is told
 * with the sticky event 40.
 */
public class IMProvider {

    private static final String ROLES = "im_roles";

    private final Context mContext;

    public IMProvider(Context context) {
        mContext = context;
    }

    public void updateRoles(List<Friend> friends) {
        for (Friend friend : friends) {
            Role role = new Role();
            role.setRid(friend.getId());
            role.setType("user");
            role.setNickname(friend.getNickname());
            role.setAvatar(friend.getMediumAvatar());
            SPUtils.getInstance(ROLES).put("user:" + friend.getId(), GsonUtils.parseString(role));
        }
    }

    /**
     * The conversation takes the name and avatar of the known role of its source, and is saved.
     */
    public void updateConvEntityByType(String type, int id, ConvEntity conv) {
        String json = SPUtils.getInstance(ROLES).getString(type + ":" + id, null);
        if (json != null) {
            Role role = GsonUtils.parseJson(json, Role.class);
            conv.setTargetName(role.getNickname());
            conv.setAvatar(role.getAvatar());
        }
        IMClient.getClient().getConvManager().updateConvByConvNo(conv);
        EventBus.getDefault().postSticky(new MessageEvent<>(40));
    }

    /**
     * A notice conversation of the notification center (its number is its type) takes the message
     * as its latest, one more unread.
     */
    public void updateNoticeConv(String type, String name, String laterMsg, long time) {
        ConvEntity conv = IMClient.getClient().getConvManager().getConvByConvNo(type);
        if (conv == null) {
            conv = new ConvEntity();
            conv.setConvNo(type);
            conv.setType(type);
            conv.setTargetName(name);
            conv.setCreatedTime(time);
        }
        conv.setUid(IMClient.getClient().getClientId());
        conv.setLaterMsg(laterMsg);
        conv.setUpdatedTime(time);
        conv.setUnRead(conv.getUnRead() + 1);
        IMClient.getClient().getConvManager().updateConvByConvNo(conv);
        EventBus.getDefault().postSticky(new MessageEvent<>(40));
    }

    /**
     * Opens the app, whose main page then opens the target with the intent's extras.
     */
    public Intent createNotifyIntent(Class<?> target) {
        Intent intent = mContext.getPackageManager().getLaunchIntentForPackage(mContext.getPackageName());
        intent.removeCategory(Intent.CATEGORY_LAUNCHER);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("intent_target", target);
        return intent;
    }
}
