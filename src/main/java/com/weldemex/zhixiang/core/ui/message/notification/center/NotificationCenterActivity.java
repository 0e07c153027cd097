/*
 * Lists IM conversations as notification categories and opens the matching detail screen when one
 * is tapped. Each onResume asks the presenter to subscribe, and initNotificationList, the view
 * callback through which the conversation list arrives, builds a fresh adapter over that list. A
 * click is routed by the conversation's type: global and batch notifications open the bulletin
 * screen, "user" opens the friend notice screen, and "notify" opens course notifications. Any
 * other type does nothing.
 */
package com.weldemex.zhixiang.core.ui.message.notification.center;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldemex.kuozhi.imserver.entity.ConvEntity;
import com.weldemex.zhixiang.core.databinding.NotificationCenterActivityBinding;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;
import com.weldemex.zhixiang.core.ui.message.im.BulletinActivity;
import com.weldemex.zhixiang.core.ui.message.imNotice.FriendNoticeActivity;
import com.weldemex.zhixiang.core.ui.message.notification.course.CourseNotificationActivity;
import com.weldemex.zhixiang.core.ui.message.notification.course.CourseNotificationDecoration;
import com.weldemex.zhixiang.core.util.ItemClickSupport;

import java.util.List;

public class NotificationCenterActivity
        extends BaseActivity<NotificationCenterActivityBinding, NotificationCenterContract.Presenter>
        implements NotificationCenterContract.View {

    private NotificationAdapter mAdapter;

    public static void launch(Context context) {
        Intent intent = new Intent(context, NotificationCenterActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected NotificationCenterContract.Presenter createPresenter() {
        return new NotificationCenterPresenter(this);
    }

    @Override
    protected void initView() {
        initToolBar("通知中心");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Subscribing again on each resume refreshes the list after a detail screen returns, for
        // example once FriendNoticeActivity has cleared the "user" unread count.
        mPresenter.subscribe();
    }

    @Override
    public void initNotificationList(List<ConvEntity> list) {
        // A new adapter is built over the list passed in, replacing the previous one.
        mAdapter = new NotificationAdapter(this, list);
        getBinding().rvNotifications.setLayoutManager(new LinearLayoutManager(this));
        getBinding().rvNotifications.setAdapter(mAdapter);

        // The listener reads the list from this call, so positions match the adapter created just
        // above.
        ItemClickSupport.addTo(getBinding().rvNotifications).setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
            @Override
            public void onItemClicked(RecyclerView recyclerView, int position, View v) {
                // Types not matched below fall through silently and open nothing.
                switch (list.get(position).getType()) {
                    case "global":
                    case "batch_notification":
                        BulletinActivity.launch(NotificationCenterActivity.this);
                        break;
                    case "user":
                        FriendNoticeActivity.launch(NotificationCenterActivity.this);
                        break;
                    case "notify":
                        CourseNotificationActivity.launch(NotificationCenterActivity.this);
                        break;
                }
            }
        });

        // initNotificationList can run on every resume, so without this check a further decoration
        // would be added each time and the spacing would pile up.
        if (getBinding().rvNotifications.getItemDecorationCount() == 0) {
            getBinding().rvNotifications.addItemDecoration(new CourseNotificationDecoration(this));
        }
    }
}
