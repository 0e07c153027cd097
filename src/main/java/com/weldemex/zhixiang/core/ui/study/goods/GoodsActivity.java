/*
 * Shows one goods item (a course or classroom offer) with its specs, price button, favorite, share
 * and consult actions, and sends users who already hold the selected spec on to study. The static
 * launch methods can skip this screen entirely when the goods has a single spec the user is
 * already a member of. Once the page opens, the presenter loads the goods and calls back
 * showGoodsDetail, which stores mGoods and then fills the child views, the join button and the
 * specs dialog. Most handlers read mGoods.getSelectedSpecs() and depend on that first load having
 * finished. Message events reload through the presenter, and the app bar offset switches the
 * toolbar between its expanded and collapsed styles.
 */
package com.weldemex.zhixiang.core.ui.study.goods;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.weldemex.zhixiang.commonlib.utils.ActivityUtils;
import com.weldemex.zhixiang.commonlib.utils.EventUtilsEx;
import com.weldemex.zhixiang.commonlib.utils.GlideApp;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.StudyTargetType;
import com.weldemex.zhixiang.core.bean.Teacher;
import com.weldemex.zhixiang.core.bean.event.MessageEvent;
import com.weldemex.zhixiang.core.bean.study.course.CourseProject;
import com.weldemex.zhixiang.core.bean.study.goods.Extensions;
import com.weldemex.zhixiang.core.bean.study.goods.Goods;
import com.weldemex.zhixiang.core.bean.study.goods.GoodsType;
import com.weldemex.zhixiang.core.bean.study.goods.Specs;
import com.weldemex.zhixiang.core.bean.study.task.CourseItemBean;
import com.weldemex.zhixiang.core.bean.user.infocollect.UserInfoCollectEventRes;
import com.weldemex.zhixiang.core.databinding.ActivityGoodsBinding;
import com.weldemex.zhixiang.core.module.Constants;
import com.weldemex.zhixiang.core.module.study.goods.service.GoodsServiceImpl;
import com.weldemex.zhixiang.core.module.user.dao.helper.ApiTokenUtils;
import com.weldemex.zhixiang.core.module.user.dao.helper.UserHelper;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;
import com.weldemex.zhixiang.core.ui.message.imChat.ClassroomChatActivity;
import com.weldemex.zhixiang.core.ui.order.confirm.ConfirmOrderActivity;
import com.weldemex.zhixiang.core.ui.study.classroom.ClassroomActivity;
import com.weldemex.zhixiang.core.ui.study.common.helper.v2.TaskFinishHolder;
import com.weldemex.zhixiang.core.ui.study.course.CourseProjectActivity;
import com.weldemex.zhixiang.core.ui.study.goods.dialog.SelectSpecsDialog;
import com.weldemex.zhixiang.core.ui.study.goods.helper.GoodsSpcesAccessHelper;
import com.weldemex.zhixiang.core.ui.user.infocollect.helper.UserInfoCollectHelper;
import com.weldemex.zhixiang.core.ui.user.login.LoginActivity;
import com.weldemex.zhixiang.core.ui.vip.main.VIPMarketActivity;
import com.weldemex.zhixiang.core.util.ShareHelper;
import com.weldemex.zhixiang.core.util.core.CoreEngine;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.noober.background.drawable.DrawableCreator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsActivity extends BaseActivity<ActivityGoodsBinding, GoodsContract.Presenter> implements GoodsContract.View, AppBarLayout.OnOffsetChangedListener {

    /**
     * Intent extra keys; the first-join flag is passed under the literal key "first_join" instead
     * of a constant.
     */
    private static final String EXTRA_GOODS_ID = "goods_id";
    private static final String EXTRA_SPECS_ID = "specs_id";

    /**
     * Read from the intent and handed to the presenter, which loads this goods id.
     */
    private int mGoodsId;
    /**
     * Spec id to preselect after loading; 0 keeps whatever spec the goods selects by default.
     */
    private int mDefaultSpecsId;
    /**
     * Stays false until the first tab selection, so that selection does not collapse the app bar.
     */
    private boolean mFirstLoaded;
    /**
     * True only while the app bar is fully collapsed, as set by changeToolbarStyle.
     */
    private boolean mIsTop;
    /**
     * Mirrors the last state passed to showFavorite and decides whether a tap adds or deletes the
     * favorite.
     */
    private boolean mIsFavorite;
    /**
     * When true, the user-info collection check runs after the goods loads.
     */
    private boolean mFirstJoin;
    /**
     * Null until showGoodsDetail runs; later reloads replace it.
     */
    private Goods mGoods;
    /**
     * Created lazily once goods with specs are loaded, then reused across reloads.
     */
    private SelectSpecsDialog mSelectDialog;

    /**
     * Same as the four-argument launch with firstJoin false.
     */
    public static void launch(Context context, int goodsId, int specsId) {
        launch(context, goodsId, specsId, false);
    }

    /**
     * Opens this page directly, skipping the membership lookup that launch performs.
     */
    public static void launchNotRedirect(Context context, int goodsId, int specsId, boolean firstJoin) {
        Intent intent = new Intent(context, GoodsActivity.class);
        intent.putExtra(GoodsActivity.EXTRA_GOODS_ID, goodsId);
        intent.putExtra(GoodsActivity.EXTRA_SPECS_ID, specsId);
        intent.putExtra("first_join", firstJoin);
        context.startActivity(intent);
    }

    /**
     * A logged-in user first gets the goods fetched with their token, and the page opens only from
     * onNext, after that result arrives. If the goods has exactly one spec and the user is its
     * member, the user is sent straight to the study screen instead of this page. Any other case,
     * including several specs or none, opens this page with the same extras.
     */
    public static void launch(Context context, int goodsId, int specsId, boolean firstJoin) {
        if (UserHelper.isLogin()) {
            new GoodsServiceImpl().getGoods(goodsId, ApiTokenUtils.getToken()).subscribe(new BaseSubscriber<Goods>() {
                @Override
                public void onNext(Goods goods) {
                    // 如果购买了只有一个的模式就直接跳详情页；否则就跳单品页
                    if (goods.getSpecs() != null && goods.getSpecs().size() == 1) {
                        Specs specs = goods.getSpecs().get(0);
                        // The classroom check comes first, so a member of a single-spec goods of
                        // any other type goes to CourseProjectActivity.
                        if (specs.isMember() && GoodsType.CLASSROOM == goods.getType()) {
                            ClassroomActivity.launch(context, specs.getTargetId());
                        } else if (specs.isMember()) {
                            CourseProjectActivity.launch(context, specs.getTargetId(), 0);
                        } else {
                            Intent intent = new Intent(context, GoodsActivity.class);
                            intent.putExtra(GoodsActivity.EXTRA_GOODS_ID, goodsId);
                            intent.putExtra(GoodsActivity.EXTRA_SPECS_ID, specsId);
                            intent.putExtra("first_join", firstJoin);
                            context.startActivity(intent);
                        }
                    } else {
                        Intent intent = new Intent(context, GoodsActivity.class);
                        intent.putExtra(GoodsActivity.EXTRA_GOODS_ID, goodsId);
                        intent.putExtra(GoodsActivity.EXTRA_SPECS_ID, specsId);
                        intent.putExtra("first_join", firstJoin);
                        context.startActivity(intent);
                    }
                }
            });
        } else {
            // Logged-out users have no membership to check, so the page opens without fetching.
            Intent intent = new Intent(context, GoodsActivity.class);
            intent.putExtra(GoodsActivity.EXTRA_GOODS_ID, goodsId);
            intent.putExtra(GoodsActivity.EXTRA_SPECS_ID, specsId);
            intent.putExtra("first_join", firstJoin);
            context.startActivity(intent);
        }
    }

    @Override
    protected void doBeforeSetContentView() {
        // Tablets follow the sensor, phones are held in portrait, and the fullscreen flag hides
        // the status bar.
        if (DeviceUtils.isTablet()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    protected void initIntentData(Intent intent) {
        // Missing extras give 0 and false; a spec id of 0 is treated as "no preselection" in
        // showGoodsDetail.
        mGoodsId = intent.getIntExtra(EXTRA_GOODS_ID, 0);
        mDefaultSpecsId = intent.getIntExtra(EXTRA_SPECS_ID, 0);
        mFirstJoin = intent.getBooleanExtra("first_join", false);
    }


    @Override
    protected GoodsContract.Presenter createPresenter() {
        // mGoodsId must already be read from the intent here, or the presenter is built with 0.
        return new GoodsPresenter(this, mGoodsId);
    }

    @Override
    protected void initView() {
        initTabs();
        // The spec picker only opens once initSpecsDialog has created it, and never a second time
        // while it is showing.
        getBinding().includeServices.getRoot().setSelectCoursePlanListener(view -> {
            if (mSelectDialog != null && !mSelectDialog.isVisible()) {
                mSelectDialog.show(getSupportFragmentManager());
            }
        });
        // Retry runs the same full load as loadData.
        getBinding().loading.setReloadClickListener(v -> mPresenter.subscribe());
    }

    @Override
    protected void initStatusBar() {

    }

    @Override
    protected void loadData() {
        mPresenter.subscribe();
    }

    @Override
    public void showToast(int message, String title) {
        // The message resource is a format string whose placeholder is filled with the title.
        ToastUtils.showShort(String.format(getString(message), title));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The offset listener lives only while the page is resumed and is removed in onPause, so
        // the toolbar style is not updated while paused.
        getBinding().appBar.addOnOffsetChangedListener(this);
        TaskFinishHolder.clear();
    }

    @Override
    protected void onPause() {
        super.onPause();
        getBinding().appBar.removeOnOffsetChangedListener(this);
    }

    @Override
    public void showGoodsDetail(Goods goods, HashMap<Extensions, String> detailExtensions) {
        // mGoods has to be set first because every step below reads it.
        mGoods = goods;
        // The preselected spec is applied before the join button reads the selected spec's
        // membership.
        if (mDefaultSpecsId != 0) {
            goods.setSelectSpecIndexBySpecsId(mDefaultSpecsId);
        }
        getBinding().detailView.setTabView(getBinding().tabs, detailExtensions);
        initJoinBtnStatus(mGoods.getSelectedSpecs().isMember());
        setViewData();
        initSpecsDialog();
        showBackground();
        // Only a first join triggers the user-info check.
        if(mFirstJoin){
            checkUserInfoCollect();
        }
    }

    private void setViewData() {
        // Pushes the same goods into each section; called again by refreshGoodsLayoutData after a
        // spec change.
        getBinding().includeGoodsSimpleInfoLayout.getRoot().setData(mGoods, mPresenter.isShowStudentNum());
        getBinding().includeLimitActivities.getRoot().setData(mGoods);
        getBinding().includeServices.getRoot().setData(mGoods);
        getBinding().includeMpQrCode.getRoot().setData(mGoods);
        getBinding().detailView.setData(mGoods);
        getBinding().tvTitle.setText(mGoods.getTitle());
    }

    @Override
    public void setCourseCatalogData(CourseProject courseProject, List<CourseItemBean> data) {
        getBinding().detailView.setCourseCatalogData(courseProject, data);
    }

    @Override
    public void launchConfirmOrderActivity(UserInfoCollectEventRes userInfoCollectEventRes) {
        // The order is created for the currently selected spec's id.
        ConfirmOrderActivity.launchGoodsSpecsOrder(this, mGoods.getSelectedSpecs().getId(), userInfoCollectEventRes);
    }

    @Override
    public void launchStudyActivity() {
        // A course member goes on to the course, a classroom member to the classroom; for every
        // other case the user stays on this page.
        if (mGoods.getSelectedSpecs().isMember() && GoodsType.COURSE == mGoods.getType()) {
            // finish() removes this page, so Back from the study screen does not land on the goods
            // again.
            CourseProjectActivity.launch(this, mGoods.getSelectedSpecs().getTargetId(), 0);
            finish();
        } else if (mGoods.getSelectedSpecs().isMember() && GoodsType.CLASSROOM == mGoods.getType()) {
            ClassroomActivity.launch(this, mGoods.getSelectedSpecs().getTargetId());
            finish();
        }
    }

    @Override
    public void showLoadView(boolean show) {
        // Hiding also dismisses the loading dialog that a type 3 message shows before reloading.
        if (show) {
            getBinding().loading.showLoading();
        } else {
            getBinding().loading.hideLoading();
            dismissLoadingDialog();
        }
    }

    public void showBackground() {
        // With no images object or no large image, an empty URL is passed to Glide.
        String imageUrl = (mGoods.getImages() != null && mGoods.getImages().large != null) ? mGoods.getImages().large : "";
        GlideApp.with(this).load(imageUrl).apply(Constants.IMAGE_COURSE_OPTION).into(getBinding().ivBackground);
        // Click listeners are attached only here, after the goods loads, so these buttons have no
        // handler until then.
        getBinding().ivBack.setOnClickListener(this::onViewClick);
        getBinding().ivShare.setOnClickListener(this::onViewClick);
        getBinding().llFavorite.setOnClickListener(this::onViewClick);
        getBinding().consultLayout.setOnClickListener(this::onViewClick);
        getBinding().tvJoin.setOnClickListener(this::onViewClick);
        getBinding().tvBackToTop.setOnClickListener(this::onViewClick);
    }

    public void onViewClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_share) {
            share();
        } else if (id == R.id.ll_favorite) {
            favorite();
        } else if (id == R.id.consult_layout) {
            consult();
        } else if (id == R.id.tv_join) {
            joinBtnClickListener(view);
        } else if (id == R.id.tv_back_to_top) {
            // Back-to-top both scrolls the detail list to its first item and expands the app bar,
            // which switches the toolbar back to its expanded style.
            getBinding().detailView.smoothScrollToPosition(0);
            getBinding().appBar.setExpanded(true, true);
        }
    }

    private void share() {
        if (mGoods == null) {
            return;
        }
        // Builds the share link from the app host and goods id; for id 42 the URL is host +
        // "/goods/show/42", with the middle image or an empty string.
        ShareHelper.builder()
                .init(this)
                .setTitle(mGoods.getTitle())
                .setText(mGoods.getSummary())
                .setUrl(WeldemexApp.app.host + "/goods/show/" + mGoods.getId())
                .setImageUrl(mGoods.getImages() != null ? mGoods.getImages().middle : "")
                .build()
                .share();
    }

    private void favorite() {
        // The choice rests on mIsFavorite, which changes only through showFavorite.
        if (mIsFavorite) {
            mPresenter.deleteFavorite();
        } else {
            mPresenter.addFavorite();
        }
    }

    @Override
    public void showFavorite(boolean isFavorite) {
        // Stored so the next tap on the favorite button picks the opposite action.
        mIsFavorite = isFavorite;
        if (isFavorite) {
            getBinding().tvFavorite.setText(getResources().getString(R.string.new_font_collected));
            getBinding().tvFavorite.setTextColor(ContextCompat.getColor(this, R.color.bg_FF0022));
            getBinding().tvFavoriteTxt.setTextColor(ContextCompat.getColor(this, R.color.bg_FF0022));
        } else {
            getBinding().tvFavorite.setText(getResources().getString(R.string.new_font_collect));
            getBinding().tvFavorite.setTextColor(ContextCompat.getColor(this, R.color.secondary_font_color));
            getBinding().tvFavoriteTxt.setTextColor(ContextCompat.getColor(this, R.color.secondary_font_color));
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset is 0 when the app bar is fully expanded and grows more negative as it
        // collapses. The bar counts as collapsed only at exactly toolbar height minus
        // collapsing-layout height; with a 600px layout and a 150px toolbar that is -450, and
        // every other offset gives the expanded style.
        int scrollHeight = getBinding().toolbarLayout.getHeight();
        if (verticalOffset == getBinding().toolbar.getHeight() - scrollHeight) {
            changeToolbarStyle(true);
        } else {
            changeToolbarStyle(false);
        }
    }

    @Override
    public void launchLoginActivity() {
        LoginActivity.launch(this, 3);
    }

    private void consult() {
        mPresenter.consult();
    }

    @Override
    public void launchChatActivity(Teacher teacher) {
        // Members of a classroom goods chat in the classroom chat for that classroom; everyone
        // else opens the one-to-one chat plugin with the teacher's name, id and middle avatar.
        if (mGoods.getSelectedSpecs() != null && mGoods.getSelectedSpecs().isMember() && GoodsType.CLASSROOM == mGoods.getType()) {
            ClassroomChatActivity.launch(this, mGoods.getSelectedSpecs().getTargetId(), mGoods.getSelectedSpecs().getTitle(), null);
        } else {
            CoreEngine.create(this.getBaseContext()).runNormalPlugin("ImChatActivity", getContext(), intent -> {
                intent.putExtra("from_name", teacher.nickname);
                intent.putExtra("from_id", teacher.id);
                intent.putExtra("head_image_url", teacher.avatar.middle);
            });
        }
    }

    private void initJoinBtnStatus(boolean isMember) {
        // One builder supplies the 2dp rounded corners for every button background set below.
        DrawableCreator.Builder backgroundBuilder = new DrawableCreator.Builder();
        backgroundBuilder.setCornersRadius(ConvertUtils.dp2px(2f));
        // Members see a study label and no VIP button, with a different label and color for a
        // classroom than for a course.
        if (isMember) {
            getBinding().tvBuyVip.setVisibility(View.GONE);
            if (GoodsType.CLASSROOM == mGoods.getType()) {
                getBinding().tvJoin.setText(getString(R.string.go_to_classroom_learn));
                getBinding().tvJoin.setBackgroundDrawable(backgroundBuilder.setSolidColor(getResources().getColor(R.color.secondary_font_color)).build());
            } else {
                getBinding().tvJoin.setText(getString(R.string.go_to_learn));
                getBinding().tvJoin.setBackgroundDrawable(backgroundBuilder.setSolidColor(getResources().getColor(R.color.bg_FF0022)).build());
            }
        } else {
            // The VIP button is shown only when the selected spec carries VIP level info.
            if (mGoods != null && mGoods.getSelectedSpecs() != null && mGoods.getSelectedSpecs().getVipLevelInfo() != null) {
                getBinding().tvBuyVip.setVisibility(View.VISIBLE);
                // The VIP button sends logged-out users to login first; otherwise it opens the VIP
                // market for the spec's VIP level.
                getBinding().tvBuyVip.setOnClickListener(v -> {
                    if (!UserHelper.isLogin()) {
                        LoginActivity.launch(ActivityUtils.getTopActivity(), 3);
                        return;
                    }
                    VIPMarketActivity.launch(mContext, mGoods.getSelectedSpecs().getVipLevelInfo().getId());
                });
            } else {
                getBinding().tvBuyVip.setVisibility(View.GONE);
            }
            // The helper returns a map whose "info" entry is the button text and whose
            // "button_color" entry is a color resource id stored as a string and parsed back with
            // parseInt.
            Map<String, String> accessInfo = GoodsSpcesAccessHelper.getAccessInfo(mGoods.getSelectedSpecs());
            getBinding().tvJoin.setText(accessInfo.get("info"));
            if (getBinding().tvBuyVip.getVisibility() == View.VISIBLE) {
                // With the VIP button visible, the join button shows the price followed by "购买".
                // For a priceWithUnit of "99.00元" (6 chars), the text is 8 chars long: chars 0–6
                // get the main color and chars 6–8 the dark font color.
                String priceWithUnit = mGoods.getSelectedSpecs().getDisplayPriceObj().getPriceWithUnit();
                SpannableStringBuilder builder = new SpannableStringBuilder(priceWithUnit + "购买");
                builder.setSpan(
                        new ForegroundColorSpan(ColorUtils.getColor(R.color.main_color)),
                        0, priceWithUnit.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );
                builder.setSpan(
                        new ForegroundColorSpan(ColorUtils.getColor(R.color.font_333333)),
                        priceWithUnit.length(),
                        builder.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                );
                getBinding().tvJoin.setText(builder);
                backgroundBuilder.setSolidColor(ColorUtils.getColor(R.color.bg_F1F1F1));
                getBinding().tvJoin.setBackgroundDrawable(backgroundBuilder.build());
            } else {
                getBinding().tvJoin.setText(accessInfo.get("info"));
                backgroundBuilder.setSolidColor(getResources().getColor(Integer.parseInt(accessInfo.get("button_color"))));
                getBinding().tvJoin.setBackgroundDrawable(backgroundBuilder.build());
            }
        }
    }

    private void initSpecsDialog() {
        if (mGoods != null && mGoods.getSpecs() != null) {
            // Each load rebinds the same dialog to the new goods and replaces its listener.
            if (mSelectDialog == null) {
                mSelectDialog = new SelectSpecsDialog();
            }
            mSelectDialog.setData(mGoods);
            mSelectDialog.setSelectSpecsListener(new SelectSpecsDialog.SelectSpecsListener() {
                @Override
                public void confirm(SelectSpecsDialog selectSpecsDialog) {
                    // The dialog closes before the presenter starts the purchase.
                    selectSpecsDialog.dismiss();
                    mPresenter.buy();
                }

                @Override
                public void selectSpecs(SelectSpecsDialog selectSpecsDialog, boolean isBuy) {
                    // Picking a spec refreshes the page for it; the dialog stays open when it was
                    // opened in buy mode.
                    refreshGoodsLayoutData(false);
                    if (!isBuy) {
                        selectSpecsDialog.dismiss();
                    }
                }
            });
        }
    }

    @Override
    public void refreshGoodsLayoutData(boolean firstJoin) {
        // Refreshes the views, join button and catalog for the newly selected spec, without
        // touching the background, click bindings or specs dialog.
        setViewData();
        initJoinBtnStatus(mGoods.getSelectedSpecs().isMember());
        mPresenter.initCatalog();
        if(firstJoin){
            checkUserInfoCollect();
        }
    }

    private void checkUserInfoCollect(){
        // Stays null for any goods type other than course or classroom.
        StudyTargetType targetType = null;
        if(GoodsType.COURSE== mGoods.getType()){
            targetType = StudyTargetType.course;
        }else if(GoodsType.CLASSROOM== mGoods.getType()){
            targetType = StudyTargetType.classroom;
        }

        UserInfoCollectHelper helper = new UserInfoCollectHelper.Builder(this)
                .setAction(UserInfoCollectEventRes.Action.buy_after)
                .setTargetType(targetType)
                .setTargetId(mGoods.getSelectedSpecs().getTargetId()).build();
        // Checks the info-collection rule for after-purchase, with the target id of the selected
        // spec.
        helper.checkUserInfoCollect(true);
    }

    private void changeToolbarStyle(boolean isTop) {
        // The tab listener reads mIsTop to decide whether a tab selection collapses the app bar.
        mIsTop = isTop;
        if (isTop) {
            // Collapsed style: white scrim, dark back icon, tabs, title and back-to-top shown,
            // share hidden.
            getBinding().toolbar.setVisibility(View.VISIBLE);
            getBinding().tabs.setVisibility(View.VISIBLE);
            getBinding().toolbarLayout.setContentScrimColor(ContextCompat.getColor(this, R.color.white));
            getBinding().ivBack.setTextColor(ContextCompat.getColor(this, R.color.font_333333));
            getBinding().tvBackToTop.setVisibility(View.VISIBLE);
            getBinding().vTabsDivider.setVisibility(View.VISIBLE);
            getBinding().ivShare.setVisibility(View.INVISIBLE);
            getBinding().tvTitle.setVisibility(View.VISIBLE);

        } else {
            // Expanded style: clear scrim, tabs, title and back-to-top gone, share visible; the
            // toolbar's own visibility is left as it was.
            getBinding().toolbarLayout.setContentScrimColor(ContextCompat.getColor(this, R.color.transparent));
            getBinding().ivBack.setTextColor(ContextCompat.getColor(this, R.color.disabled2_hint_color));
            getBinding().tvBackToTop.setVisibility(View.GONE);
            getBinding().tabs.setVisibility(View.GONE);
            getBinding().vTabsDivider.setVisibility(View.GONE);
            getBinding().ivShare.setVisibility(View.VISIBLE);
            getBinding().tvTitle.setVisibility(View.GONE);
        }
    }

    private void initTabs() {
        getBinding().tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The first selection only sets mFirstLoaded. Each later selection made while the
                // bar is expanded collapses it with animation, so the chosen section is not pushed
                // down by the header.
                if (!mIsTop && mFirstLoaded) {
                    getBinding().appBar.setExpanded(false, true);
                }
                mFirstLoaded = true;
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    private void joinBtnClickListener(View view) {
        // Taps within 800 ms of the previous one are ignored.
        if (EventUtilsEx.isFastClick(view, 800)) {
            return;
        }
        // Checked in order: login, then the VIP-only join way for a non-member, then a direct buy
        // for a single spec or an existing member. Any other case, such as 3 specs and no
        // membership, opens the dialog in confirm-and-buy mode.
        if (!UserHelper.isLogin()) {
            LoginActivity.launch(this, 3);
        } else if (isGuideToBuyVIP() && !mGoods.getSelectedSpecs().isMember()) {
            VIPMarketActivity.launch(this, mGoods.getSelectedSpecs().getVipLevelInfo().getId());
        } else if (mGoods.getSpecs().size() == 1 || mGoods.getSelectedSpecs().isMember()) {
            mPresenter.buy();
        } else {
            if (mSelectDialog != null && !mSelectDialog.isVisible()) {
                mSelectDialog.showConfirmAndBuy(getSupportFragmentManager());
            }
        }
    }

    private boolean isGuideToBuyVIP() {
        // Only the two VIP-only access codes, one for courses and one for classrooms, steer the
        // user to the VIP market.
        return StringUtils.equals(mGoods.getSelectedSpecs().getAccess().code, "course.only_vip_join_way")
                || StringUtils.equals(mGoods.getSelectedSpecs().getAccess().code, "classroom.only_vip_join_way");
    }

    @Override
    public void onReceiveMessage(MessageEvent messageEvent) {
        super.onReceiveMessage(messageEvent);
        // A type 3 message reloads with a loading dialog, and copies the current spec id into
        // mDefaultSpecsId so showGoodsDetail reselects it.
        if (messageEvent.getType() == 3) {
            showLoadingDialog("");
            mDefaultSpecsId = mGoods.getSelectedSpecs().getId();
            mPresenter.subscribe();
        } else if (messageEvent.getType() == 17) {
            // An order paid: the reload is the first join's, as after AlipayActivity.
            mFirstJoin = true;
            mPresenter.subscribe();
            // If a VIP market page is still in the back stack, it is closed as well after the paid
            // order.
            if (com.blankj.utilcode.util.ActivityUtils.isActivityExistsInStack(VIPMarketActivity.class)) {
                ActivityUtils.finishToActivity(VIPMarketActivity.class, true);
            }
        } else if (messageEvent.getType() == 47) {
            // A type 47 message reloads with no dialog and no spec carried over beyond
            // mDefaultSpecsId.
            mPresenter.subscribe();
        }
    }
}
