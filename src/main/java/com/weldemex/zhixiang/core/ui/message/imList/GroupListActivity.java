/*
 * Lists the user's classroom chat rooms and opens ClassroomChatActivity for the tapped one. Rooms
 * come from the IM service. Each room is kept in mRooms and its title added to a string
 * ArrayAdapter in the same order, so a row's position indexes its room.
 */
package com.weldemex.zhixiang.core.ui.message.imList;

import android.widget.ArrayAdapter;

import com.weldemex.zhixiang.core.bean.message.im.ChatRoomResult;
import com.weldemex.zhixiang.core.databinding.ActivityBulletinBinding;
import com.weldemex.zhixiang.core.module.message.im.service.IIMService;
import com.weldemex.zhixiang.core.module.message.im.service.IMServiceImpl;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;
import com.weldemex.zhixiang.core.ui.message.imChat.ClassroomChatActivity;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;

import java.util.ArrayList;
import java.util.List;

/**
 * The discussion groups (classrooms) of the user; a tap opens the group's chat.
 */
public class GroupListActivity extends BaseActivity<ActivityBulletinBinding, IBasePresenter> {

    private final IIMService mIMService = new IMServiceImpl();
    /**
     * Parallel to the adapter's titles; both are appended together in onNext, which keeps position
     * lookups on a tap matching.
     */
    private final List<ChatRoomResult.ChatRoom> mRooms = new ArrayList<>();

    @Override
    protected void initView() {
        initToolBar("讨论组");
        // Starts empty and fills as the result arrives; ArrayAdapter.add refreshes the list
        // itself.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        getBinding().lvBulletins.setAdapter(adapter);
        getBinding().lvBulletins.setOnItemClickListener((parent, view, position, id) -> {
            ChatRoomResult.ChatRoom room = mRooms.get(position);
            // Passes the room's id, title and conversation number, so the chat screen can open
            // without looking them up again.
            ClassroomChatActivity.launch(this, room.id, room.title, room.convNo);
        });
        mIMService.getChatRooms(WeldemexApp.app.token).subscribe(new BaseSubscriber<ChatRoomResult>(mSubscriptions) {
            @Override
            public void onNext(ChatRoomResult result) {
                // Appends without clearing, so a second result would add to rooms already listed.
                for (ChatRoomResult.ChatRoom room : result.data) {
                    mRooms.add(room);
                    adapter.add(room.title);
                }
            }
        });
    }
}
