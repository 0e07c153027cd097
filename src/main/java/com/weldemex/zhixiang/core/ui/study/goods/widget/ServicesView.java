/*
 * Fills the goods detail rows for the selected specs: plan title, validity period, included
 * services, a VIP offer and a certificate. setData assigns mGoods and then runs one setter per
 * row. Each setter reads mGoods.getSelectedSpecs() and sets its own row's visibility, so calling
 * setData again after a spec change re-renders every row. The certificate name is fetched
 * asynchronously; its subscriptions are collected in mSubscriptions and unsubscribed when the view
 * leaves the window. Taps on the plan title go to the listener from setSelectCoursePlanListener,
 * and views are bound in onFinishInflate, so setData must follow inflation.
 */
package com.weldemex.zhixiang.core.ui.study.goods.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.weldemex.zhixiang.commonlib.utils.GlideApp;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.app.http.DataPageResult;
import com.weldemex.zhixiang.core.bean.certificate.Certificate;
import com.weldemex.zhixiang.core.bean.plugin.VipLevel;
import com.weldemex.zhixiang.core.bean.study.goods.Goods;
import com.weldemex.zhixiang.core.bean.study.goods.GoodsType;
import com.weldemex.zhixiang.core.bean.study.goods.Specs;
import com.weldemex.zhixiang.core.bean.user.User;
import com.weldemex.zhixiang.core.module.Constants;
import com.weldemex.zhixiang.core.module.certificate.service.CertificateServiceImpl;
import com.weldemex.zhixiang.core.module.certificate.service.ICertificateService;
import com.weldemex.zhixiang.core.module.user.dao.helper.UserHelper;
import com.weldemex.zhixiang.core.module.user.service.IUserService;
import com.weldemex.zhixiang.core.module.user.service.UserServiceImpl;
import com.weldemex.zhixiang.core.ui.certificate.CourseCertificateActivity;
import com.weldemex.zhixiang.core.ui.user.login.LoginActivity;
import com.weldemex.zhixiang.core.ui.vip.main.VIPMarketActivity;
import com.weldemex.zhixiang.core.util.http.BaseSubscriber;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class ServicesView extends LinearLayout {

    TextView mTvCoursePlanName;
    RelativeLayout mRlSpecs;
    TextView mTvUsageMode;

    RelativeLayout mRlService;
    LinearLayout mLlItemService;

    RelativeLayout mRlVip;
    ImageView mIvVipIcon;
    TextView mTvVipName;

    RelativeLayout mRlCertificate;
    TextView mTvCertificateName;

    private Context mContext;
    private Goods mGoods;
    private View.OnClickListener mOnClickListener;
    /**
     * Handed to every BaseSubscriber created here; onDetachedFromWindow unsubscribes each entry.
     */
    protected List<Subscription> mSubscriptions = new ArrayList<>();
    private final IUserService mUserService = new UserServiceImpl();
    private final ICertificateService mCertificateService = new CertificateServiceImpl();

    public ServicesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    public ServicesView(Context context) {
        this(context, null);
    }

    public ServicesView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mTvCoursePlanName = findViewById(R.id.tv_course_plan_name);
        mRlSpecs = findViewById(R.id.rl_specs);
        mTvUsageMode = findViewById(R.id.tv_usage_mode);
        mRlService = findViewById(R.id.rl_service);
        mLlItemService = findViewById(R.id.ll_item_service);
        mRlVip = findViewById(R.id.rl_vip);
        mIvVipIcon = findViewById(R.id.tv_vip_icon);
        mTvVipName = findViewById(R.id.tv_vip_name);
        mRlCertificate = findViewById(R.id.rl_certificate);
        mTvCertificateName = findViewById(R.id.tv_certificate_name);
        initView();
    }

    /**
     * The listener is read at tap time, so setSelectCoursePlanListener may be called before or
     * after inflation; with no listener set, taps do nothing.
     */
    private void initView() {
        mTvCoursePlanName.setOnClickListener(v -> {
            if (mOnClickListener != null) {
                mOnClickListener.onClick(v);
            }
        });
    }

    public void setData(Goods goods) {
        this.mGoods = goods;
        setSelectSpecsTitle();
        setValidateView();
        setServiceView();
        setVipView();
        setCertificateView();
    }

    private void setCertificateView() {
        // Hidden first so that a spec without a certificate does not keep the row shown for a
        // previous spec.
        mRlCertificate.setVisibility(GONE);
        Specs specs = mGoods.getSelectedSpecs();
        if (specs.isHasCertificate()){
            mRlCertificate.setVisibility(VISIBLE);
            mCertificateService.getCertificateList(specs.getTargetId(),mGoods.getType().name(),0)
                    .subscribe(new BaseSubscriber<DataPageResult<Certificate>>(mSubscriptions) {
                        @Override
                        public void onNext(DataPageResult<Certificate> certificateData) {
                            // specs is the selection captured when the request was made. If the
                            // user switched from plan A to plan B before the reply came, A's reply
                            // is dropped so it cannot overwrite B's row.
                            if (specs != mGoods.getSelectedSpecs()) {
                                return;
                            }
                            // Only the first certificate in the page is shown, and tapping it
                            // opens the certificate list for the same target and goods type.
                            if (certificateData.data!=null && certificateData.data.size()>0){
                                mTvCertificateName.setText(certificateData.data.get(0).getName());
                                mTvCertificateName.setOnClickListener(v ->{
                                    CourseCertificateActivity.toActivity(mContext,specs.getTargetId(),mGoods.getType().name());
                                } );
                            }
                        }
                    });
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels pending certificate requests so onNext does not update views after detach.
        for (Subscription subscription : mSubscriptions) {
            subscription.unsubscribe();
        }
        super.onDetachedFromWindow();
    }

    private void setVipView() {
        mRlVip.setVisibility(GONE);
        VipLevel vipLevelInfo = mGoods.getSelectedSpecs().getVipLevelInfo();
        if (vipLevelInfo != null) {
            mRlVip.setVisibility(VISIBLE);
            mTvVipName.setText(getVipNameText(vipLevelInfo));
            GlideApp.with(this).load(vipLevelInfo.getIcon()).apply(Constants.IMAGE_VIP_OPTION).into(mIvVipIcon);
            // Login state is checked on each tap rather than at bind time, so a user who logs in
            // later goes straight to the VIP market.
            mRlVip.setOnClickListener(v -> {
                if (!UserHelper.isLogin()) {
                    LoginActivity.launch(ActivityUtils.getTopActivity(), 3);
                    return;
                }
                VIPMarketActivity.launch(mContext, vipLevelInfo.getId());
            });
        }
    }

    private void setServiceView() {
        Specs.Service[] serviceArr = mGoods.getSelectedSpecs().getServices();
        // getServices() must be non-null; an empty array hides the whole row.
        if (serviceArr.length <= 0) {
            mRlService.setVisibility(GONE);
            return;
        }
        mRlService.setVisibility(VISIBLE);
        // Clears the previous spec's items so that rebinding does not append duplicates.
        mLlItemService.removeAllViews();
        for (Specs.Service service : serviceArr) {
            View serviceView = LayoutInflater.from(mContext).inflate(R.layout.view_item_service, mLlItemService, false);
            TextView tvService = serviceView.findViewById(R.id.tv_service);
            tvService.setText(service.shortName);
            mLlItemService.addView(serviceView);
        }
    }

    private void setSelectSpecsTitle() {
        // The spec picker is hidden for classrooms and for goods with at most one spec; a course
        // with two specs shows it with the selected spec's title.
        if (GoodsType.CLASSROOM == mGoods.getType() || mGoods.getSpecs().size() <= 1) {
            mRlSpecs.setVisibility(GONE);
        } else {
            mRlSpecs.setVisibility(VISIBLE);
            mTvCoursePlanName.setText(mGoods.getSelectedSpecs().getTitle());
        }
    }

    /**
     * Picks the validity text by usage mode: "end_date" shows the end date, "date" the start and
     * end dates, "days" the day count, and any other mode, including null, shows the forever text.
     * Date strings are cut to their first ten characters, so they must be at least that long.
     */
    private void setValidateView() {
        Specs specs = mGoods.getSelectedSpecs();
        if (StringUtils.equals("end_date", specs.getUsageMode())) {
            showValidateView(R.string.goods_validity, specs.getUsageEndTime().substring(0, 10));
        } else if (StringUtils.equals("date", specs.getUsageMode())) {
            showValidityView(R.string.goods_validity_date,
                    specs.getUsageStartTime().substring(0, 10),
                    specs.getUsageEndTime().substring(0, 10));
        } else if (StringUtils.equals("days", specs.getUsageMode())) {
            showValidateView(R.string.goods_validity_day, specs.getUsageDays());
        } else {
            showValidateView(R.string.goods_validity_forever);
        }
    }

    public void setSelectCoursePlanListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    /**
     * These helpers fill the validity text with two format arguments, with one, or with none when
     * the resource has no placeholders.
     */
    private void showValidityView(int resId, String startTime, String endTime) {
        mTvUsageMode.setText(String.format(mContext.getString(resId), startTime, endTime));
    }

    private void showValidateView(int resId, String content) {
        mTvUsageMode.setText(String.format(mContext.getString(resId), content));
    }

    private void showValidateView(int resId) {
        mTvUsageMode.setText(mContext.getString(resId));
    }

    private String getVipNameText(VipLevel vipLevel) {
        User user = mUserService.getUserInfo();
        // A VIP whose current level has a lower seq than the offered level gets the upgrade text,
        // for example seq 1 against seq 2. Equal or higher seq, non-VIP users and no stored user
        // all get the join text.
        if (user != null && user.isVIP() && user.getVip().getSeq() < vipLevel.getSeq()) {
            return String.format(getContext().getString(R.string.upgrade_vip_for_free), vipLevel.getName(),
                    getGoodsTypeText(mGoods.getType().name()));
        } else {
            return String.format(getContext().getString(R.string.join_vip_for_free), vipLevel.getName(),
                    getGoodsTypeText(mGoods.getType().name()));
        }
    }

    private String getGoodsTypeText(String type){
        // Uses the classroom label when the goods type name equals "classroom" ignoring case, and
        // the course label for every other type.
        return StringUtils.equalsIgnoreCase(mGoods.getType().name(),"classroom")?getResources().getString(R.string.label_classroom):getResources().getString(R.string.label_course);
    }
}
