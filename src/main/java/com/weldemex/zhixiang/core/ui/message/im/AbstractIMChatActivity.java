/*
 * Builds the chat UI in code inside the binding's chatContent. It starts the conversation once its
 * number is known, either from the intent or from the subclass's createChatConvNo. Subclasses
 * supply initData, the target's Role through createTargetRole, and the conversation number. A
 * MessageListPresenterImpl then loads and sends messages and pushes the whole list back through
 * onMessagesChanged, which the inner adapter draws. The send button stays disabled until startChat
 * has built the presenter, and onDestroy stops the presenter if one exists.
 */
package com.weldemex.zhixiang.core.ui.message.im;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.blankj.utilcode.util.ToastUtils;
import com.weldemex.kuozhi.imserver.IMClient;
import com.weldemex.kuozhi.imserver.entity.MessageEntity;
import com.weldemex.kuozhi.imserver.entity.Role;
import com.weldemex.kuozhi.imserver.entity.message.Destination;
import com.weldemex.kuozhi.imserver.entity.message.MessageBody;
import com.weldemex.kuozhi.imserver.ui.MessageListPresenterImpl;
import com.weldemex.zhixiang.commonlib.utils.TimeUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.app.http.ErrorResult;
import com.weldemex.zhixiang.core.databinding.ActivityImChatBinding;
import com.weldemex.zhixiang.core.databinding.ItemNewMessageListReceiveTextLayoutBinding;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * A chat screen over the IM client: the conversation with the target (extras "from_id",
 * "from_name", "news_type", "conv_no"), its history and new messages, and a box to send text.
 * Without "conv_no" the subclass asks the school for the conversation's number first.
 */
public abstract class AbstractIMChatActivity extends BaseActivity<ActivityImChatBinding, IBasePresenter>
        implements MessageListPresenterImpl.View {

    /**
     * 0 when the intent has no from_id.
     */
    protected int mTargetId;
    protected String mTargetName;
    protected String mNewsType;
    protected String mConvNo;
    /**
     * An empty Role until createTargetRole answers, so rows drawn earlier still have one to read a
     * nickname from.
     */
    protected Role mTargetRole = new Role();
    /**
     * Null until startChat; send() relies on the disabled send button never firing before then.
     */
    protected MessageListPresenterImpl mMessageListPresenter;
    protected EditText mInputView;
    protected Button mSendView;
    /**
     * Replaced in full by each onMessagesChanged; the adapter reads it by position.
     */
    private final List<MessageEntity> mMessages = new ArrayList<>();
    private final MessageAdapter mAdapter = new MessageAdapter();

    public abstract void initData();

    /**
     * The callback may come later. It replaces mTargetRole and redraws every row so the nicknames
     * use the new role.
     */
    protected abstract void createTargetRole(String newsType, int targetId, MessageListPresenterImpl.RoleUpdateCallback callback);

    /**
     * The number of the conversation with the target; null when the school has none for it.
     */
    public abstract Observable<String> createChatConvNo();

    /**
     * The destination type of the messages sent here.
     */
    protected String getTargetType() {
        return "user";
    }

    /**
     * The back arrow closes a chat whose menu does not take it.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    protected void initIntentData(Intent intent) {
        mTargetId = intent.getIntExtra("from_id", 0);
        mTargetName = intent.getStringExtra("from_name");
        mNewsType = intent.getStringExtra("news_type");
        mConvNo = intent.getStringExtra("conv_no");
    }

    @Override
    protected void initView() {
        // The toolbar is the action bar: its back arrow (android.R.id.home), title and the screen's menu.
        setSupportActionBar(findViewById(R.id.toolBar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(mTargetName);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        ListView list = new ListView(this);
        list.setId(R.id.im_message_list);
        list.setAdapter(mAdapter);
        // Height 0 with weight 1 lets the list take all the space above the input row.
        content.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout input = new LinearLayout(this);
        mInputView = new EditText(this);
        mInputView.setId(R.id.im_input);
        input.addView(mInputView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        mSendView = new Button(this);
        mSendView.setId(R.id.im_send_button);
        mSendView.setText(R.string.im_send);
        // Stays disabled until startChat, because there is no presenter to send through before
        // then.
        mSendView.setEnabled(false);
        mSendView.setOnClickListener(v -> send());
        input.addView(mSendView);
        content.addView(input);
        getBinding().chatContent.addView(content, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // initData runs after the views exist and before the role and conversation lookups start.
        initData();
        createTargetRole(mNewsType, mTargetId, role -> {
            mTargetRole = role;
            mAdapter.notifyDataSetChanged();
        });
        // A conversation number from the intent skips the lookup entirely.
        if (!TextUtils.isEmpty(mConvNo)) {
            startChat(mConvNo);
            return;
        }
        createChatConvNo().subscribe(new BaseSubscriber<String>(mSubscriptions) {
            @Override
            public void onNext(String convNo) {
                // No conversation: the user is told, and the send button stays disabled.
                if (convNo == null) {
                    ToastUtils.showShort(R.string.im_no_conversation);
                    return;
                }
                startChat(convNo);
            }

            @Override
            public void onError(ErrorResult.Error error) {
                ToastUtils.showShort(error.message);
            }
        });
    }

    private void startChat(String convNo) {
        mConvNo = convNo;
        // Messages go to the target id with the destination type from getTargetType, which
        // subclasses may override.
        mMessageListPresenter = new MessageListPresenterImpl(convNo, new Destination(mTargetId, getTargetType()), this);
        mMessageListPresenter.start();
        mSendView.setEnabled(true);
    }

    private void send() {
        // Whitespace-only input is not sent. What is sent is the trimmed text, and the box is
        // cleared only after it has been handed on.
        String text = mInputView.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        mMessageListPresenter.sendText(text);
        mInputView.setText("");
    }

    @Override
    public void onMessagesChanged(List<MessageEntity> messages) {
        mMessages.clear();
        mMessages.addAll(messages);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy() {
        if (mMessageListPresenter != null) {
            // Only a started chat has a presenter to stop.
            mMessageListPresenter.stop();
        }
        super.onDestroy();
    }

    private class MessageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mMessages.size();
        }

        @Override
        public MessageEntity getItem(int position) {
            return mMessages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows are rebound rather than inflated again.
            ItemNewMessageListReceiveTextLayoutBinding row = convertView == null
                    ? ItemNewMessageListReceiveTextLayoutBinding.inflate(getLayoutInflater(), parent, false)
                    : ItemNewMessageListReceiveTextLayoutBinding.bind(convertView);
            MessageEntity message = getItem(position);
            MessageBody body = new MessageBody(message);
            // A message counts as the user's own when its source id equals the IM client's id. One
            // without a source is shown under the target's nickname.
            boolean mine = body.getSource() != null && body.getSource().getId() == IMClient.getClient().getClientId();
            row.tvNickname.setText(mine ? IMClient.getClient().getClientName() : mTargetRole.getNickname());
            row.tvContent.setText(body.getBody());
            row.tvTime.setText(TimeUtils.convertMills2Date(message.time));
            // Sending and failed messages show a status line; any other status leaves it empty.
            row.tvSendContent.setText(message.status == MessageEntity.STATUS_SENDING ? getString(R.string.im_message_sending)
                    : message.status == MessageEntity.STATUS_FAILED ? getString(R.string.im_message_failed) : "");
            return row.getRoot();
        }
    }
}
