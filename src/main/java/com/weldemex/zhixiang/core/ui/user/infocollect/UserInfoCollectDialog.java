/*
 * Shows a bottom-sheet form for one collection event. It reads the event from its arguments and
 * asks the presenter for the form items. A skeleton placeholder covers the list until those items
 * are rendered through UserInfoCollectAdapter. Input rows edit values directly, while date, region
 * and choice rows open pickers that write the picked value into the item and refresh its row. The
 * submit button follows the adapter's required-field check, full validation runs on tap, and
 * values are flattened into a field-keyed map for the presenter. A skip or a successful submit
 * reports true to the result listener; closing reports nothing.
 */
package com.weldemex.zhixiang.core.ui.user.infocollect;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.contrarywind.view.WheelView;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.area.ResultAreaData;
import com.weldemex.zhixiang.core.bean.user.infocollect.UserInfoCollectEventRes;
import com.weldemex.zhixiang.core.bean.user.infocollect.UserInfoCollectFormRes;
import com.weldemex.zhixiang.core.bean.user.infocollect.UserInfoCollectItem;
import com.weldemex.zhixiang.core.databinding.DialogUserInfoCollectBinding;
import com.weldemex.zhixiang.core.ui.base.standard.BaseDialogFragment;
import com.weldemex.zhixiang.core.ui.widget.dialog.ChooseSexDialog;
import com.weldemex.zhixiang.core.ui.widget.recycler.easyrecycler.decoration.DividerDecoration;
import com.ethanhua.skeleton.RecyclerViewSkeletonScreen;
import com.ethanhua.skeleton.Skeleton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import rx.functions.Action1;

public class UserInfoCollectDialog extends BaseDialogFragment<DialogUserInfoCollectBinding, UserInfoCollectPresenter> implements UserInfoCollectContract.View {

    /**
     * Argument key for the serialized event that supplies the id, the title and whether skipping
     * is allowed.
     */
    public final static String KEY_DATA = "key_data";

    /**
     * Called with true after a skip or a successful submit, and not called on close.
     */
    protected Action1<Boolean> mResultListener;

    protected UserInfoCollectEventRes mUserInfoCollectEvent;

    protected RecyclerViewSkeletonScreen mSkeletonScreen;

    protected UserInfoCollectAdapter mAdapter;

    protected String mEventId;

    @Override
    protected UserInfoCollectPresenter createPresenter() {
        return new UserInfoCollectPresenter(this);
    }

    public UserInfoCollectDialog setResultListener(Action1<Boolean> resultListener) {
        mResultListener = resultListener;
        return this;
    }

    /**
     * The skeleton is bound after initRecyclerView because it wraps the adapter created there.
     * Without arguments the event stays null, so mEventId stays null and the title and skip button
     * are left as the layout has them.
     */
    @Override
    protected void initView(View view) {
        if (getArguments() != null) {
            mUserInfoCollectEvent = (UserInfoCollectEventRes) getArguments().getSerializable(KEY_DATA);
        }
        initRecyclerView();
        initEvent();
        mSkeletonScreen = Skeleton.bind(getBinding().rvContent)
                .adapter(mAdapter)
                .load(R.layout.item_skeleton_info_collect)
                .show();
        if (mUserInfoCollectEvent != null) {
            mEventId = mUserInfoCollectEvent.getId();
            if (getBinding().tvSkip != null) {
                getBinding().tvSkip.setVisibility(mUserInfoCollectEvent.isAllowSkip()?View.VISIBLE:View.GONE);
            }
            if(getBinding().tvTitle != null) {
                getBinding().tvTitle.setText(mUserInfoCollectEvent.getFormTitle());
            }
        }
    }

    private void initEvent() {
        if (getBinding().tvSkip != null) {
            // Skipping counts as a finished result, so the listener gets true, just as after a
            // successful submit.
            getBinding().tvSkip.setOnClickListener(view -> {
                dismiss();
                if (mResultListener != null) {
                    mResultListener.call(true);
                }
            });
        }
        if (getBinding().ivClose != null) {
            getBinding().ivClose.setOnClickListener(view -> {
                dismiss();
            });
        }
        // Ignores taps on an empty list. It also ignores them when validation fails, by which
        // point checkItemData has already shown the failing item's notice.
        getBinding().tvSubmit.setOnClickListener(view -> {
            if (CollectionUtils.isEmpty(mAdapter.getData())) {
                return;
            }
            if (!mAdapter.checkItemData()) {
                return;
            }
            submitUserInfoCollectForm();
        });
    }

    private void initRecyclerView() {
        getBinding().rvContent.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        DividerDecoration dividerDecoration = new DividerDecoration(ColorUtils.getColor(R.color.stroke_divider_E1E1E1), SizeUtils.dp2px(0.5f), SizeUtils.dp2px(16f), SizeUtils.dp2px(16f));
        getBinding().rvContent.addItemDecoration(dividerDecoration);

        mAdapter = new UserInfoCollectAdapter();
        getBinding().rvContent.setAdapter(mAdapter);
        // Each text edit re-runs the required-field check and toggles the submit button.
        mAdapter.setOnEventListener(canSubmit -> {
            changeSubmitBtnStatus(canSubmit);
        });
        // Chooses a picker by item type; other types, such as text inputs, do nothing on click.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            UserInfoCollectItem item = mAdapter.getItem(position);
            if (item.getType() == UserInfoCollectItem.Type.DatePicker) {
                showDateChooseDialog(position);
            } else if (item.getType() == UserInfoCollectItem.Type.cascader) {
                showAreasDialog(position);
            } else if (item.getType() == UserInfoCollectItem.Type.radio) {
                showChooseSexDialog(position);
            }
        });
    }

    /**
     * Calls setEnabled only when the button's state actually changes.
     */
    private void changeSubmitBtnStatus(Boolean canSubmit) {
        if (canSubmit && !getBinding().tvSubmit.isEnabled()) {
            getBinding().tvSubmit.setEnabled(true);
        } else if (!canSubmit && getBinding().tvSubmit.isEnabled()) {
            getBinding().tvSubmit.setEnabled(false);
        }
    }

    /**
     * Province data is requested together with the form so the region picker can use it. mEventId
     * is set in initView and is null when no event was passed.
     */
    @Override
    protected void loadData() {
        mPresenter.initProvinceData();
        mPresenter.getUserInfoCollectForm(mEventId);
    }

    /**
     * Makes the window full-width, bottom-aligned and transparent-backed. Back presses and outside
     * taps cannot dismiss it, so only close, skip and submit end it.
     */
    @Override
    protected void setDialogStyle() {
        Window window = getDialog().getWindow();
        window.setWindowAnimations(R.style.BottomSheetDialogAnimation);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(false);
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return false;
    }

    /**
     * The LinkedHashMap keeps fields in list order, and a later item with the same field
     * overwrites an earlier one. Map values are sorted by key through a TreeMap and sent as a list
     * of their values, so {"2":"B","1":"A"} becomes ["A","B"]. Keys compare as strings, so "10"
     * comes before "2". Other values, including lists and null, are sent unchanged.
     */
    private void submitUserInfoCollectForm() {
        Map<String, Object> form = new LinkedHashMap<>();
        for (UserInfoCollectItem item : mAdapter.getData()) {
            if (item.getValue() instanceof Map) {
                List<Object> cityList = new ArrayList<>();
                TreeMap cityMap = new TreeMap<>((Map) item.getValue());
                Iterator<Map.Entry<String, Object>> entries = cityMap.entrySet().iterator();
                while (entries.hasNext()) {
                    Map.Entry<String, Object> entry = entries.next();
                    cityList.add(entry.getValue());
                }
                form.put(item.getField(), cityList);
            } else {
                form.put(item.getField(), item.getValue());
            }
        }
        LogUtils.d(form.toString());
        mPresenter.submitUserInfoCollectForm(mEventId, form);
    }

    /**
     * Hides the skeleton even when the form has no items; the list is then not filled and submit
     * ignores taps. Otherwise the items replace the list and the button starts in the state the
     * required-field check gives.
     */
    @Override
    public void getUserInfoCollectFormSuc(UserInfoCollectFormRes data) {
        mSkeletonScreen.hide();
        if (CollectionUtils.isEmpty(data.getItems())) {
            return;
        }
        mAdapter.replaceData(data.getItems());
        changeSubmitBtnStatus(mAdapter.checkCanSubmit());
    }

    @Override
    public void submitUserInfoCollectFormSuc(UserInfoCollectFormRes data) {
        showToast("提交成功");
        if (mResultListener != null) {
            mResultListener.call(true);
        }
        dismiss();
    }

    /**
     * The position is captured from the tapped row, so the result is stored on that item.
     */
    private void showChooseSexDialog(int position) {
        new ChooseSexDialog()
                .setOnResultListener(sex -> {
                    mAdapter.getItem(position).setValue(sex);
                    mAdapter.notifyItemChanged(position);
                }).show(getFragmentManager());
    }

    /**
     * The item's format, when present, decides the stored text; otherwise dates are stored as
     * yyyy-MM-dd.
     */
    private void showDateChooseDialog(int position) {
        UserInfoCollectItem.PropsBean props = mAdapter.getItem(position).getProps();
        String format = "yyyy-MM-dd";
        if (props != null && !StringUtils.isEmpty(props.getFormat())) {
            format = props.getFormat();
        }
        // Copied into a final local because the lambda below may only capture effectively final
        // variables.
        String finalFormat = format;
        TimePickerBuilder builder = new TimePickerBuilder(getContext(), (date, v) -> {
            mAdapter.getItem(position).setValue(TimeUtils.date2String(date, finalFormat));
            mAdapter.notifyItemChanged(position);
        });
        // The wheels open on the item's current value. The lower bound uses month 0, which
        // Calendar treats as January, and the upper bound is the current time, so future dates
        // cannot be picked.
        Calendar calendar = mAdapter.getItem(position).getValueCalendar();
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.set(1900, 0, 1);
        Calendar endCalendar = Calendar.getInstance();
        // The boolean array shows only the year, month and day wheels.
        TimePickerView timePicker = builder.setTitleText(getResources().getString(R.string.date_selection))
                .setSubCalSize(16)
                .setTitleSize(16)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(ColorUtils.getColor(R.color.main_color))
                .setCancelColor(ColorUtils.getColor(R.color.main_color))
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .isAlphaGradient(true)
                .setItemVisibleCount(7)
                .setLineSpacingMultiplier(2)
                .setDividerType(WheelView.DividerType.WRAP)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setRangDate(startCalendar, endCalendar)
                .setDate(calendar)
                .isDialog(true)
                .build();

        // Stretches the picker's container to full width at the bottom, matching this dialog's own
        // placement.
        Dialog pickerDialog = timePicker.getDialog();
        if (pickerDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            timePicker.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = pickerDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.BottomSheetDialogAnimation);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
        timePicker.show();
    }

    /**
     * If province data has not loaded yet, the tap only starts the load and returns, so the user
     * must tap again.
     */
    private void showAreasDialog(int position) {
        ResultAreaData resultAreas = mPresenter.getResultProvince();
        if (resultAreas == null) {
            mPresenter.initProvinceData();
            return;
        }
        // On confirm, builds a three-element list of the names picked at each level. A level with
        // no entries gives an empty string; for example, a first-level entry with no children
        // gives [name, "", ""].
        OptionsPickerBuilder builder = new OptionsPickerBuilder(getActivity(), (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            List<String> values = Arrays.asList(
                    resultAreas.getOptions1Items().size() > 0 ?
                            resultAreas.getOptions1Items().get(options1).getPickerViewText() : "",

                    resultAreas.getOptions2Items().size() > 0
                            && resultAreas.getOptions2Items().get(options1).size() > 0 ?
                            resultAreas.getOptions2Items().get(options1).get(option2).getPickerViewText() : "",

                    resultAreas.getOptions3Items().size() > 0
                            && resultAreas.getOptions3Items().get(options1).size() > 0
                            && resultAreas.getOptions3Items().get(options1).get(option2).size() > 0 ?
                            resultAreas.getOptions3Items().get(options1).get(option2).get(options3).getPickerViewText() : ""
            );
            mAdapter.getItem(position).setValue(values);
            mAdapter.notifyItemChanged(position);
        });
        // The wheels open on the indexes of the item's current values, read from the first three
        // entries of the returned array.
        int[] valueIndex = resultAreas.getSelectIndex(mAdapter.getItem(position).getValueList());
        OptionsPickerView optionsPickerView = builder.setTitleText(getResources().getString(R.string.region_selection))
                .setSubCalSize(16)
                .setTitleSize(16)
                .setTitleColor(Color.BLACK)
                .setSubmitColor(ColorUtils.getColor(R.color.main_color))
                .setCancelColor(ColorUtils.getColor(R.color.main_color))
                .setTitleBgColor(Color.WHITE)
                .setBgColor(Color.WHITE)
                .isAlphaGradient(true)
                .setItemVisibleCount(7)
                .setLineSpacingMultiplier(2)
                .setDividerType(WheelView.DividerType.WRAP)
                .setSelectOptions(valueIndex[0], valueIndex[1], valueIndex[2])
                .isRestoreItem(true)
                .isDialog(true)
                .build();
        // Supplies the three linked levels after build, from the same lists that the callback
        // reads.
        optionsPickerView.setPicker(resultAreas.getOptions1Items(), resultAreas.getOptions2Items(), resultAreas.getOptions3Items());

        // Uses the same full-width bottom placement as the date picker.
        Dialog pickerDialog = optionsPickerView.getDialog();
        if (pickerDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            optionsPickerView.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = pickerDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.BottomSheetDialogAnimation);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
            }
        }
        optionsPickerView.show();
    }
}
