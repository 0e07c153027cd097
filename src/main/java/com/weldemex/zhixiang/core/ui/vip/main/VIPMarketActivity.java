package com.weldemex.zhixiang.core.ui.vip.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.weldemex.zhixiang.commonlib.utils.GlideApp;
import com.weldemex.zhixiang.core.bean.plugin.SimpleVip;
import com.weldemex.zhixiang.core.bean.plugin.VIPCardItem;
import com.weldemex.zhixiang.core.bean.plugin.VipLevel;
import com.weldemex.zhixiang.core.bean.user.User;
import com.weldemex.zhixiang.core.databinding.ActivityVipMarketBinding;
import com.weldemex.zhixiang.core.module.Constants;
import com.weldemex.zhixiang.core.module.user.dao.helper.ApiTokenUtils;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * VIP market: the user's VIP state, a card per level and the selected level's terms with their prices.
 */
public class VIPMarketActivity extends BaseActivity<ActivityVipMarketBinding, VIPMarketContract.Presenter> implements VIPMarketContract.View {

    private static final String VIP_LEVEL_ID = "vip_level_id";

    private int mVipLevelId;
    private SimpleVip mUserVip;
    private List<VipLevel> mVipLevels = new ArrayList<>();
    private VIPCardPagerAdapter mCardAdapter;
    private VIPTermOptionAdapter mTermOptionAdapter;

    public static void launch(Context context) {
        launch(context, 0);
    }

    /**
     * vipLevelId selects that level's card first; 0 selects the user's own level.
     */
    public static void launch(Context context, int vipLevelId) {
        Intent intent = new Intent(context, VIPMarketActivity.class);
        intent.putExtra(VIP_LEVEL_ID, vipLevelId);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void initIntentData(Intent intent) {
        mVipLevelId = intent.getIntExtra(VIP_LEVEL_ID, 0);
    }

    @Override
    protected VIPMarketContract.Presenter createPresenter() {
        return new VIPMarketPresenter(this);
    }

    @Override
    protected void initView() {
        initToolBar("会员中心");
        mCardAdapter = new VIPCardPagerAdapter();
        getBinding().vpVipCards.setAdapter(mCardAdapter);
        getBinding().vpVipCards.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectLevel(position);
            }
        });
        mTermOptionAdapter = new VIPTermOptionAdapter(this);
        mTermOptionAdapter.setOnItemClickListener((view, position) -> showJoinText(position));
        getBinding().rvSelectTermOptions.setLayoutManager(new LinearLayoutManager(this));
        getBinding().rvSelectTermOptions.setAdapter(mTermOptionAdapter);
        getBinding().loading.setReloadClickListener(v -> loadData());
    }

    @Override
    protected void loadData() {
        User user = ApiTokenUtils.getUserInfo();
        if (!TextUtils.isEmpty(WeldemexApp.app.token)) {
            mPresenter.initLoginUser();
        }
        mPresenter.getVIPByUserId(user == null ? 0 : user.id);
    }

    @Override
    public void updateUserInfo(User user) {
        getBinding().tvUsername.setText(user.nickname);
        GlideApp.with(this).load(user.getAvatar()).apply(Constants.IMAGE_AVATAR_OPTION).into(getBinding().ivUserAvatar);
    }

    @Override
    public void setUserVip(SimpleVip vip) {
        mUserVip = vip;
        if (vip.getLevelId() == 0) {
            getBinding().tvVipDeadline.setText("您还不是会员");
        } else {
            String deadline = vip.getDeadline() == null ? "" : vip.getDeadline();
            getBinding().tvVipDeadline.setText(String.format("%s %s 到期", vip.getVipName(),
                    deadline.length() > 10 ? deadline.substring(0, 10) : deadline));
        }
    }

    @Override
    public void showVipInfo(List<VipLevel> vipLevels, VipLevel userVipLevel) {
        runOnUiThread(() -> {
            mVipLevels = vipLevels;
            mCardAdapter.clear();
            int selected = 0;
            int wanted = mVipLevelId != 0 ? mVipLevelId : userVipLevel == null ? 0 : userVipLevel.getId();
            for (int i = 0; i < vipLevels.size(); i++) {
                VipLevel level = vipLevels.get(i);
                List<VipLevel.SellMode> sellModes = level.getSellModes();
                boolean sold = sellModes != null && !sellModes.isEmpty();
                mCardAdapter.addVipCardItem(new VIPCardItem(level.getIcon(), level.getName(),
                        sold ? sellModes.get(0).getPrice().getPriceWithUnit1() : "",
                        sold ? "/" + sellModes.get(0).getTitle() : ""));
                if (level.getId() == wanted) {
                    selected = i;
                }
            }
            mCardAdapter.notifyDataSetChanged();
            if (!vipLevels.isEmpty()) {
                getBinding().vpVipCards.setCurrentItem(selected, false);
                selectLevel(selected);
            }
        });
    }

    private void selectLevel(int position) {
        List<VipLevel.SellMode> sellModes = mVipLevels.get(position).getSellModes();
        mTermOptionAdapter.setSellModeList(sellModes == null ? new ArrayList<>() : sellModes);
        mTermOptionAdapter.setPosition(0);
        showJoinText(0);
    }

    private void showJoinText(int termPosition) {
        VipLevel level = mVipLevels.get(getBinding().vpVipCards.getCurrentItem());
        List<VipLevel.SellMode> sellModes = level.getSellModes();
        String action;
        boolean enabled = true;
        if (mUserVip == null || mUserVip.getLevelId() == 0) {
            action = "开通会员";
        } else if (mUserVip.getLevelId() == level.getId()) {
            action = "续费会员";
        } else if (level.getSeq() > mUserVip.getSeq()) {
            action = "升级会员";
        } else {
            action = "当前会员等级更高";
            enabled = false;
        }
        getBinding().tvJoinVip.setEnabled(enabled);
        getBinding().tvJoinVip.setText(enabled && sellModes != null && termPosition < sellModes.size()
                ? action + " " + sellModes.get(termPosition).getPrice().getPriceWithUnit1() : action);
    }

    @Override
    public void showLoading() {
        getBinding().loading.showLoading();
    }

    @Override
    public void showError() {
        getBinding().loading.showError();
    }

    @Override
    public void showComplete() {
        getBinding().loading.hideLoading();
    }
}
