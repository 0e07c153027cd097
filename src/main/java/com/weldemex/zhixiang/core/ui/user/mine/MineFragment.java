/*
 * Builds the Mine tab's entries once in initView, and fills the user and VIP parts in loadData,
 * which onReceiveMessage runs again after login, logout, payment or redeem events. Each entry goes
 * through entry(), which labels it and, except for settings, puts it behind
 * UserHelper.isLoginOrTarget. The VIP panel is first reset to the non-member state and only filled
 * when the asynchronous lookup returns.
 */
package com.weldemex.zhixiang.core.ui.user.mine;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.weldemex.zhixiang.commonlib.utils.GlideApp;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.bean.plugin.SimpleVip;
import com.weldemex.zhixiang.core.bean.user.User;
import com.weldemex.zhixiang.core.databinding.FragmentMineBinding;
import com.weldemex.zhixiang.core.databinding.IncludeMineFeatureItem1Binding;
import com.weldemex.zhixiang.core.databinding.IncludeMineFeatureItem2Binding;
import com.weldemex.zhixiang.core.module.plugin.service.IPluginService;
import com.weldemex.zhixiang.core.module.plugin.service.PluginServiceImpl;
import com.weldemex.zhixiang.core.module.school.service.SchoolServiceImpl;
import com.weldemex.zhixiang.core.module.user.dao.helper.ApiTokenUtils;
import com.weldemex.zhixiang.core.module.user.dao.helper.UserHelper;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.standard.BaseFragment;
import com.weldemex.zhixiang.core.ui.base.standard.FragmentPageActivity;
import com.weldemex.zhixiang.core.ui.certificate.CourseCertificateActivity;
import com.weldemex.zhixiang.core.ui.setting.SettingActivity;
import com.weldemex.zhixiang.core.ui.shop.YouzanOrderListActivity;
import com.weldemex.zhixiang.core.ui.vip.main.VIPMarketActivity;
import com.weldemex.zhixiang.core.util.core.CoreEngine;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;

/**
 * The Mine tab: the user's avatar, name and signature (or the way to log in), the VIP panel when
 * the school has VIP, and the entries to orders, shop orders, cache, questions, certificates,
 * redeem codes and settings. Entries that need an account ask for log in first.
 */
public class MineFragment extends BaseFragment<FragmentMineBinding, IBasePresenter> {

    /**
     * Used only for the VIP lookup in loadData.
     */
    private final IPluginService mPluginService = new PluginServiceImpl();

    @Override
    protected void initView(View view) {
        ViewGroup root = getBinding().getRoot();
        // Inflated with attach set to true, so both groups are appended to the root in this order.
        IncludeMineFeatureItem1Binding features = IncludeMineFeatureItem1Binding.inflate(getLayoutInflater(), root, true);
        IncludeMineFeatureItem2Binding others = IncludeMineFeatureItem2Binding.inflate(getLayoutInflater(), root, true);
        entry(features.llMineOrder, R.string.mine_my_order, () -> FragmentPageActivity.launch(mContext,
                "com.weldemex.zhixiang.core.ui.user.mine.order.MyOrderFragment", getString(R.string.mine_my_order), null));
        entry(features.llMineCache, R.string.mine_my_cache, () -> CoreEngine.create(mContext).runNormalPlugin("MineCacheActivity", mContext, null));
        entry(features.llMyCertificate, R.string.mine_my_certificate, () -> CourseCertificateActivity.toActivity(mContext, 0, ""));
        entry(features.llExchangeCardVoucher, R.string.my_coupons, () -> CoreEngine.create(mContext).runNormalPlugin("RedeemCodeActivity", mContext, null));
        features.llMineCollection.setVisibility(View.GONE);
        entry(features.llYouzanOrder, R.string.mine_shop_order, () -> startActivity(new Intent(mContext, YouzanOrderListActivity.class)));
        // Inserted at the index of the second group, so the questions entry sits between the two
        // groups.
        TextView questions = new TextView(mContext);
        root.addView(questions, root.indexOfChild(others.getRoot()));
        entry(questions, R.string.mine_my_question, () -> CoreEngine.create(mContext).runNormalPlugin("MineQuestionActivity", mContext, null));
        entry(others.llSettingAndHelp, R.string.mine_setting, () -> SettingActivity.launch(mContext));
        others.rlPhone.setVisibility(View.GONE);
        // Only the call's side effect matters here; its boolean result is ignored.
        getBinding().rlUsername.setOnClickListener(v -> UserHelper.isLoginOrTarget(getActivity()));
        getBinding().flUserAvatar.setOnClickListener(v -> UserHelper.isLoginOrTarget(getActivity()));
        getBinding().tvVipAction.setOnClickListener(v -> {
            // The VIP market opens only when the check returns true.
            if (UserHelper.isLoginOrTarget(getActivity())) {
                VIPMarketActivity.launch(mContext);
            }
        });
    }

    /**
     * An entry shows its label; a tap runs it, after log in when the user is a guest (settings
     * open for guests too).
     */
    private void entry(View view, int label, Runnable open) {
        TextView text;
        // A TextView entry shows its own label; any other view is cast to ViewGroup and gets a new
        // TextView child for the label.
        if (view instanceof TextView) {
            text = (TextView) view;
        } else {
            text = new TextView(mContext);
            ((ViewGroup) view).addView(text);
        }
        text.setText(label);
        view.setOnClickListener(v -> {
            // The label resource doubles as the entry's identity: only the settings entry skips
            // the login check.
            if (label == R.string.mine_setting || UserHelper.isLoginOrTarget(getActivity())) {
                open.run();
            }
        });
    }

    @Override
    public void loadData() {
        User user = ApiTokenUtils.getUserInfo();
        // Counts as logged in only when the login flag is set and a stored user exists, so neither
        // one alone shows the user's data.
        boolean login = UserHelper.isLogin() && user != null;
        getBinding().tvUsername.setText(login ? user.nickname : getString(R.string.mine_login));
        // A null or empty title falls back to the no-signature text.
        getBinding().tvSignature.setText(login && user.title != null && !user.title.isEmpty() ? user.title : getString(R.string.mine_no_signature));
        getBinding().ivUserProfileEdit.setVisibility(login ? View.VISIBLE : View.GONE);
        if (login) {
            GlideApp.with(this).load(user.getAvatar()).into(getBinding().ivUserAvatar);
        } else {
            getBinding().ivUserAvatar.setImageResource(R.drawable.icon_im_default_avatar);
        }
        boolean vipEnabled = new SchoolServiceImpl().isVIPEnabled();
        getBinding().llVip.setVisibility(vipEnabled ? View.VISIBLE : View.GONE);
        getBinding().rlVipInfoPanel.setVisibility(vipEnabled ? View.VISIBLE : View.GONE);
        // Resets to the non-member view before the lookup, so a previous user's VIP never stays on
        // screen while the request runs or after it fails.
        showVip(null);
        // The lookup needs both VIP and a logged-in user; with no onError override a failed lookup
        // leaves the reset state.
        if (vipEnabled && login) {
            mPluginService.getSimpleVipByUserId(user.id, WeldemexApp.app.token)
                    .subscribe(new BaseSubscriber<SimpleVip>(mSubscriptions) {
                        @Override
                        public void onNext(SimpleVip vip) {
                            showVip(vip);
                        }
                    });
        }
    }

    private void showVip(SimpleVip vip) {
        // A VIP counts only with a level id above 0; a null result or level 0 shows the non-member
        // text and the open action.
        boolean member = vip != null && vip.getLevelId() > 0;
        getBinding().tvVipInfo.setText(member ? vip.getVipName() : getString(R.string.mine_vip_none));
        getBinding().tvVipDeadline.setVisibility(member ? View.VISIBLE : View.GONE);
        if (member) {
            // The deadline shows only the first ten characters of the deadline string.
            getBinding().tvVipDeadline.setText(getString(R.string.mine_vip_deadline, vip.getDeadline().substring(0, 10)));
        }
        getBinding().tvVipAction.setText(member ? R.string.mine_vip_renew : R.string.mine_vip_open);
    }

    /**
     * Log in, log out (3, 43), a paid order (17, a VIP bought among them) and a redeemed VIP (50)
     * change what the tab shows.
     */
    @Override
    public void onReceiveMessage(MessageEvent messageEvent) {
        // Any other event type leaves the tab unchanged.
        if (messageEvent.getType() == 3 || messageEvent.getType() == 43 || messageEvent.getType() == 17
                || messageEvent.getType() == 50) {
            loadData();
        }
    }
}
