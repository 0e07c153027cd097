/*
 * Bottom-anchored dialog in which the user picks one specification of a goods item from generated
 * radio buttons. For the picked spec it shows that spec's services and validity period, and sets
 * the confirm button's text, background and click handling from the membership and access state.
 * setData must be called before the view is created, then show or showConfirmAndBuy chooses
 * whether the confirm button is visible. The chosen index is written back into the shared Goods
 * through setSelectSpecIndex, so the caller and the dialog read the same selection. The listener
 * receives selectSpecs on each change of spec and confirm when the enabled button is tapped.
 */
package com.weldemex.zhixiang.core.ui.study.goods.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;
import com.weldemex.zhixiang.commonlib.utils.ConvertUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.study.goods.Goods;
import com.weldemex.zhixiang.core.bean.study.goods.Specs;
import com.weldemex.zhixiang.core.ui.study.goods.helper.GoodsSpcesAccessHelper;

import java.util.List;
import java.util.Map;

public class SelectSpecsDialog extends DialogFragment {

    private TextView mTvConfirm;
    private LinearLayout mLlServices;
    private LinearLayout mLlItemServices;
    private TextView mTvValidation;
    private Goods mGoods;
    private List<Specs> mSpecsList;
    /**
     * Set by the two show methods before display, read by initConfirm when the view is built, and
     * passed to the listener on each spec change.
     */
    private boolean mIsBuySpecs;
    private SelectSpecsListener mSelectSpecsListener;

    /**
     * Must run before the view is created, because addButton and init read both fields while the
     * view is being built.
     */
    public void setData(Goods goods) {
        mGoods = goods;
        mSpecsList = goods.getSpecs();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window exists only once the dialog is started. It is pinned to the bottom at full
        // width, with a transparent background so that only the inflated layout's own background
        // is visible.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        windowParams.gravity = Gravity.BOTTOM;
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(windowParams);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return LayoutInflater.from(getActivity()).inflate(R.layout.dialog_specs_confirm_select, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void initView(View view) {
        RadioGroup radioGroup = view.findViewById(R.id.rg_type);
        // The listener is attached before the buttons are added, so the initial check in addButton
        // reaches it. It does nothing there because that index already equals the stored
        // selection.
        radioGroup.setOnCheckedChangeListener(getOnCheckedChangeListener());
        mLlServices = view.findViewById(R.id.ll_service);
        mLlItemServices = view.findViewById(R.id.ll_item_service);
        mTvValidation = view.findViewById(R.id.tv_validity);
        mTvConfirm = view.findViewById(R.id.tv_confirm);
        // Order matters: the button's visibility is set first, then the buttons are built, then
        // init fills the services, the validity text and the button state for the spec already
        // selected.
        initConfirm();
        addButton(radioGroup);
        init();
    }

    private void initConfirm() {
        if (mIsBuySpecs) {
            mTvConfirm.setVisibility(View.VISIBLE);
        } else {
            mTvConfirm.setVisibility(View.GONE);
        }
    }

    private void init() {
        if (mGoods != null && mSpecsList != null) {
            // The stored selection index must lie within the specs list, or get throws.
            showServiceView(mSpecsList.get(mGoods.getSelectSpecIndex()));
            setValidateView(mSpecsList.get(mGoods.getSelectSpecIndex()));
            changeConfirmBtnStatus(mGoods.getSelectedSpecs().isMember());
        }
    }

    private void addButton(RadioGroup radioGroup) {
        if (mSpecsList == null) {
            return;
        }
        // Buttons are added in list order, so a button's child index equals its spec's index in
        // mSpecsList, which the change listener relies on.
        for (int i = 0; i < mSpecsList.size(); i++) {
            RadioButton rb = new RadioButton(getContext());
            rb.setGravity(Gravity.CENTER);
            RadioGroup.LayoutParams rp = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            rp.setMargins(0, 0, ConvertUtils.dp2px(8), ConvertUtils.dp2px(12));
            rb.setLines(1);
            rb.setEllipsize(TextUtils.TruncateAt.END);
            rb.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            rb.setTextColor(getContext().getResources().getColorStateList(R.drawable.bg_specs_text_selector));
            rb.setButtonDrawable(new ColorDrawable(Color.TRANSPARENT));
            rb.setPadding(ConvertUtils.dp2px(7), ConvertUtils.dp2px(4), ConvertUtils.dp2px(7), ConvertUtils.dp2px(4));
            rb.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_specs_rb_selector));
            rb.setText(mSpecsList.get(i).getTitle());
            radioGroup.addView(rb, rp);
            if (i == mGoods.getSelectSpecIndex()) {
                // Checked after addView because RadioGroup assigns an id to a child without one
                // when it is added, and check needs that id.
                radioGroup.check(rb.getId());
            }
        }
    }

    private RadioGroup.OnCheckedChangeListener getOnCheckedChangeListener() {
        return (radioGroup, i) -> {
            RadioButton radioButton = radioGroup.findViewById(i);
            // The callback gives the checked view id. Converting it to a child index maps it back
            // onto mSpecsList.
            int index = radioGroup.indexOfChild(radioButton);
            // Skips work when the same spec is reported again, such as by the initial check in
            // addButton.
            if (index != mGoods.getSelectSpecIndex()) {
                mGoods.setSelectSpecIndex(index);
                showServiceView(mSpecsList.get(index));
                setValidateView(mSpecsList.get(index));
                changeConfirmBtnStatus(mGoods.getSelectedSpecs().isMember());
                if (mSelectSpecsListener != null) {
                    mSelectSpecsListener.selectSpecs(this, isBuySpecs());
                }
            }
        };
    }

    /**
     * 显示所选商品规格下服务
     *
     * @param specs
     */
    private void showServiceView(Specs specs) {
        // Hidden first so that a spec with no services, or a null array, leaves the section
        // hidden.
        mLlServices.setVisibility(View.GONE);
        Specs.Service[] services = specs.getServices();
        if (services == null || services.length == 0) {
            return;
        }
        mLlServices.setVisibility(View.VISIBLE);
        // Clears the previous spec's rows so that switching specs does not stack service labels.
        mLlItemServices.removeAllViews();
        for (Specs.Service service : services) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.view_item_service, mLlItemServices, false);
            TextView tvService = view.findViewById(R.id.tv_service);
            tvService.setText(service.shortName);
            mLlItemServices.addView(view);
        }
    }

    /**
     * 设置有效期
     *
     * @param specs
     */
    private void setValidateView(Specs specs) {
        // The usage mode chooses the text. "end_date" shows the end time, "date" shows the start
        // and end, "days" shows the day count, and any other value, including null, shows the
        // permanent text. The time strings are cut to their first ten characters, so they must be
        // at least ten characters long.
        if (StringUtils.equals("end_date", specs.getUsageMode())) {
            //有效期到某日
            showValidateView(R.string.goods_validity, specs.getUsageEndTime().substring(0, 10));
        } else if (StringUtils.equals("date", specs.getUsageMode())) {
            //指定起止日期
            showValidityView(R.string.goods_validity_date, specs.getUsageStartTime().substring(0, 10), specs.getUsageEndTime().substring(0, 10));
        } else if (StringUtils.equals("days", specs.getUsageMode())) {
            //有效天数
            showValidateView(R.string.goods_validity_day, specs.getUsageDays());
        } else {
            //永久有效
            showValidateView(R.string.goods_validity_forever);
        }
    }

    /**
     * 根据规格修改按钮文字、监听事件、按钮状态
     */
    private void changeConfirmBtnStatus(boolean isMember) {
        // The click handler is attached before the branches so that the enabled cases keep it and
        // the disabled case can remove it afterwards.
        mTvConfirm.setOnClickListener(v -> {
            if (mSelectSpecsListener != null) {
                mSelectSpecsListener.confirm(this);
            }
        });
        if (isMember) {
            mTvConfirm.setText(getString(R.string.go_to_learn));
            mTvConfirm.setBackground(getResources().getDrawable(R.drawable.bg_confirm_button_normal_large));
        } else {
            // The helper's map supplies a "code" and display "info". The codes "free" and
            // "not_free" give an enabled button with the danger background. Any other code shows
            // its info on a disabled background with no click handler.
            Map<String, String> map = GoodsSpcesAccessHelper.getAccessInfo(mGoods.getSelectedSpecs());
            if (StringUtils.equals(map.get("code"), "free")) {
                //免费加入
                mTvConfirm.setText(map.get("info"));
                mTvConfirm.setBackground(getResources().getDrawable(R.drawable.bg_confirm_button_danger));
            } else if (StringUtils.equals(map.get("code"), "not_free")) {
                //立即购买
                mTvConfirm.setText(map.get("info"));
                mTvConfirm.setBackground(getResources().getDrawable(R.drawable.bg_confirm_button_danger));
            } else {
                //其他状态，禁用按钮
                mTvConfirm.setText(map.get("info"));
                mTvConfirm.setBackground(getResources().getDrawable(R.drawable.bg_confirm_button_disabled1));
                mTvConfirm.setOnClickListener(null);
            }
        }
    }

    /**
     * 设置有效期--有效期提示字符
     *
     * @param resId
     * @param str
     */
    private void showValidateView(int resId, String str) {
        // The string resource must hold one format placeholder, filled with the date or the day
        // count.
        mTvValidation.setText(String.format(getContext().getString(resId), str));
    }

    /**
     * 设置有效期--永久有效提示字符
     *
     * @param resId
     */
    private void showValidateView(int resId) {
        // Uses the resource text as is, with no formatting.
        mTvValidation.setText(resId);
    }

    /**
     * 设置有效期--有效期提示字符
     *
     * @param resId
     * @param startTime
     * @param endTime
     */
    private void showValidityView(int resId, String startTime, String endTime) {
        // The resource must hold two placeholders, filled with the start date and then the end
        // date.
        mTvValidation.setText(String.format(getContext().getString(resId), startTime, endTime));
    }

    /**
     * 选中规格的回调接口
     */
    public interface SelectSpecsListener {
        /**
         * 选择规格
         *
         * @param dialog
         * @param isBuySpecs
         */
        void selectSpecs(SelectSpecsDialog dialog, boolean isBuySpecs);

        /**
         * 确认按钮
         *
         * @param dialog
         */
        void confirm(SelectSpecsDialog dialog);
    }

    public void setSelectSpecsListener(SelectSpecsListener selectSpecsListener) {
        mSelectSpecsListener = selectSpecsListener;
    }

    public boolean isBuySpecs() {
        return mIsBuySpecs;
    }

    public void setBuySpecs(boolean buySpecs) {
        mIsBuySpecs = buySpecs;
    }

    public void show(FragmentManager fm) {
        // Shows the dialog for choosing a spec only, with the confirm button hidden.
        setBuySpecs(false);
        show(fm, "SelectSpecsDialog");
    }

    public void showConfirmAndBuy(FragmentManager fm) {
        // Shows the dialog with the confirm button visible. Both methods use the same fragment
        // tag.
        setBuySpecs(true);
        show(fm, "SelectSpecsDialog");
    }
}
