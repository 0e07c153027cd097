// Stand-in for the gensee live SDK's room screen (a live host not rebuilt here): shows the room's
// layout, lets the subclass build its panels, joins the room of the ticket's extras through RTLive
// and hands its events to the subclass; leaving or exiting closes the screen.
package com.gensee.glivesdk.glive.live;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.gensee.glivesdk.core.RTLive;
import com.gensee.glivesdk.holder.LoadingViewHolder;
import com.gensee.glivesdk.holder.reward.RewardHolder;
import com.gensee.glivesdk.view.Danmaku;
import com.gensee.routine.UserInfo;

public abstract class BaseLiveActivity extends AppCompatActivity {

    protected RTLive simpleImpl;
    protected Danmaku mDanmaku;
    protected int netStatus;
    protected View relExit;
    protected int nExitStatus = 1;
    private LoadingViewHolder mLoadingViewHolder;
    private AlertDialog mDialog;

    protected abstract int getLayoutResID();

    public abstract int getUIMode();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResID());
        relExit = new View(this);
        relExit.setVisibility(View.GONE);
        addContentView(relExit, new ViewGroup.LayoutParams(-1, -1));
        mLoadingViewHolder = getLoadingViewHolder();
        initView(savedInstanceState);
        simpleImpl = RTLive.getIns();
        joinInitUI(simpleImpl);
        showLinLoadPbView(netStatus);
        simpleImpl.join(getIntent().getExtras());
    }

    protected LoadingViewHolder getLoadingViewHolder() {
        return new LoadingViewHolder(null, null);
    }

    protected void initView(Bundle savedInstanceState) {
    }

    protected void joinInitUI(RTLive rtLive) {
    }

    /** 0 is joined; anything else leaves the screen. */
    protected void onRoomJoin(int result) {
        mLoadingViewHolder.show(false);
        if (result == 0) {
            onRoomJoinSuccess();
        } else {
            exit();
        }
    }

    protected void onRoomJoinSuccess() {
    }

    protected void onRoomLeave(int reason) {
        exit();
    }

    public void onRoleHostDowngrade() {
        exit();
    }

    /** Leaves the room. */
    protected void release() {
        simpleImpl.leave(0);
    }

    public void exit() {
        finish();
    }

    protected void exceptionExit() {
        simpleImpl.setIdleStatus();
    }

    protected void killProcess() {
        finish();
    }

    protected void showLinLoadPbView(int netStatus) {
        mLoadingViewHolder.show(true);
    }

    protected void setLinLoadProLayoutParams(ViewGroup.LayoutParams params) {
    }

    protected void videoNetDisconnectVisible(boolean visible) {
    }

    protected void setFullScreenFlag() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    protected void setNormaScreenFlag() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    protected int getDanmakuPriority(UserInfo user) {
        return 0;
    }

    protected void showErrMsg(String title, String msg, String noText, int noColor, DialogInterface.OnClickListener no,
                              String yesText, int yesColor, DialogInterface.OnClickListener yes,
                              DialogInterface.OnCancelListener cancel) {
        mDialog = new AlertDialog.Builder(this).setTitle(title).setMessage(msg)
                .setNegativeButton(noText, no).setPositiveButton(yesText, yes).setOnCancelListener(cancel).show();
        mDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(noColor);
        mDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(yesColor);
    }

    protected void cancelCustomDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    public void onSwitchMobile(int netClass) {
        netStatus = netClass;
    }

    protected void onPhotoCopy(String path) {
    }

    protected void onDismissClick(String content) {
    }

    public RewardHolder getRewardHolder() {
        return null;
    }

    public void onRewardBtnOnclick() {
    }
}
