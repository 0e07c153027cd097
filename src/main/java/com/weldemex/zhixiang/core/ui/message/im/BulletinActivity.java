/*
 * Shows the bulletins from IIMService.getBulletins as plain text rows in a ListView. Each row
 * joins the title, the content stripped of HTML and the creation date. The "global" and
 * "batch_notification" counts are cleared as soon as the screen opens, before the list has loaded.
 */
package com.weldemex.zhixiang.core.ui.message.im;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.widget.ArrayAdapter;

import com.weldemex.kuozhi.imserver.IMClient;
import com.weldemex.zhixiang.commonlib.utils.TimeUtils;
import com.weldemex.zhixiang.core.bean.message.im.AnnouncementBean;
import com.weldemex.zhixiang.core.databinding.ActivityBulletinBinding;
import com.weldemex.zhixiang.core.module.message.im.service.IIMService;
import com.weldemex.zhixiang.core.module.message.im.service.IMServiceImpl;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;

import java.util.ArrayList;

/**
 * The school's bulletins, newest as the school lists them; opening them clears the unread count
 * of the announcements in the notification center.
 */
public class BulletinActivity extends BaseActivity<ActivityBulletinBinding, IBasePresenter> {

    private final IIMService mIMService = new IMServiceImpl();

    public static void launch(Context context) {
        context.startActivity(new Intent(context, BulletinActivity.class));
    }

    @Override
    protected void initView() {
        initToolBar("网校公告");
        IMClient.getClient().getConvManager().clearReadCount("global");
        IMClient.getClient().getConvManager().clearReadCount("batch_notification");
        // Starts empty; rows are added as results arrive, and ArrayAdapter.add redraws the list
        // after each one.
        ArrayAdapter<CharSequence> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        getBinding().lvBulletins.setAdapter(adapter);
        mIMService.getBulletins().subscribe(new BaseSubscriber<AnnouncementBean>(mSubscriptions) {
            @Override
            public void onNext(AnnouncementBean result) {
                for (AnnouncementBean.Announcement bulletin : result.data) {
                    // Html.fromHtml turns the markup into styled text; toString drops the styling,
                    // and trim removes the blank edges that HTML blocks leave.
                    adapter.add(bulletin.title + "\n" + Html.fromHtml(bulletin.content).toString().trim()
                            + "\n" + TimeUtils.convertMills2Date(bulletin.createdTime));
                }
            }
        });
    }
}
