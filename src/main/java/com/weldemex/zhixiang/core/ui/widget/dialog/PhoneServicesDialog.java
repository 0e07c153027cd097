/*
 * Shows a bottom sheet that lists service phone numbers. Each row opens the dialer for its number
 * and then dismisses the sheet. The list travels in the fragment arguments: the constructor stores
 * it, initArgumentsData reads it back, and initView builds one divider and one row per entry. A
 * cancel button dismisses the sheet, and setDialogStyle pins the window to the bottom at full
 * width with a slide animation.
 */
package com.weldemex.zhixiang.core.ui.widget.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldemex.zhixiang.commonlib.utils.ConvertUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.school.SchoolConsult;
import com.weldemex.zhixiang.core.databinding.DialogPhoneServicesBinding;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.standard.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class PhoneServicesDialog extends BaseDialogFragment<DialogPhoneServicesBinding, IBasePresenter> {

    private static final String KEY_ITEMS = "items";

    private List<SchoolConsult.Phone> items;

    private Context mContext;

    /**
     * The public no-argument constructor is what the system uses on recreation; the list survives
     * because it lives in the arguments, not in a field.
     */
    public PhoneServicesDialog() {
    }

    public PhoneServicesDialog(Context context, List<SchoolConsult.Phone> items) {
        Bundle bundle = new Bundle();
        // The list is copied into an ArrayList, which is Serializable, so the bundle does not
        // depend on the caller's List type or later changes to it; each Phone must itself be
        // serializable when the state is saved.
        bundle.putSerializable(KEY_ITEMS, new ArrayList<>(items));
        setArguments(bundle);
    }

    @Override
    protected void initArgumentsData() {
        mContext = getContext();
        // The list and context read here are used by initView, so this must run first; a null list
        // would make the loop there throw.
        items = (List<SchoolConsult.Phone>) getSerializable(KEY_ITEMS);
    }

    @Override
    protected void setDialogStyle() {
        Window window = getDialog().getWindow();
        window.setWindowAnimations(R.style.BottomSheetDialogAnimation);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    protected void initView(View root) {

        LinearLayout llItems = root.findViewById(R.id.ll_items);

        // Each entry adds a 1dp divider and then its row, so three phones give six children, with
        // a divider above every row, including the first.
        for (SchoolConsult.Phone item : items) {
            View divider = new View(mContext);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(1));
            divider.setBackgroundColor(getResources().getColor(R.color.disabled_hint_color));
            divider.setLayoutParams(layoutParams);
            llItems.addView(divider);
            llItems.addView(getItem(item));
        }
        root.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());

    }

    /**
     * Builds one 56dp row with the number centred and the name on the start side, ending before
     * the number.
     */
    private RelativeLayout getItem(SchoolConsult.Phone item) {
        RelativeLayout itemLayout = new RelativeLayout(mContext);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ConvertUtils.dp2px(56));
        itemLayout.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams phoneNumberLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        TextView tvPhoneNumber = new TextView(mContext);
        // The id lets the name's START_OF rule refer to the number; rows reuse the id safely
        // because each RelativeLayout resolves rules among its own children.
        tvPhoneNumber.setId(R.id.phone_number_id);
        tvPhoneNumber.setText(item.getNumber());
        tvPhoneNumber.setSingleLine(true);
        // getDimension returns pixels, so the unit is PX to avoid scaling the size a second time
        // as sp.
        tvPhoneNumber.setTextSize(TypedValue.COMPLEX_UNIT_PX, getActivity().getResources().getDimension(R.dimen.font_t4));
        tvPhoneNumber.setTextColor(getActivity().getResources().getColor(R.color.phone_number));
        phoneNumberLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        tvPhoneNumber.setLayoutParams(phoneNumberLayoutParams);
        itemLayout.addView(tvPhoneNumber);
        itemLayout.setOnClickListener(v -> {
            // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + item.getNumber()));
            startActivity(intent);
            dismiss();
        });

        RelativeLayout.LayoutParams phoneNumberTitleLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        TextView tvPhoneNumberTitle = new TextView(mContext);
        tvPhoneNumberTitle.setText(item.getName());
        tvPhoneNumberTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getActivity().getResources().getDimension(R.dimen.font_t4));
        tvPhoneNumberTitle.setTextColor(getActivity().getResources().getColor(R.color.font_333333));
        tvPhoneNumberTitle.setSingleLine(true);
        // START_OF keeps a long name from running under the centred number; together with
        // single-line mode and end ellipsizing, the name is truncated instead.
        phoneNumberTitleLayoutParams.addRule(RelativeLayout.START_OF, R.id.phone_number_id);
        phoneNumberTitleLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_START);
        phoneNumberTitleLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        phoneNumberTitleLayoutParams.setMarginStart(ConvertUtils.dp2px(32));
        phoneNumberTitleLayoutParams.setMarginEnd(ConvertUtils.dp2px(4));
        tvPhoneNumberTitle.setLayoutParams(phoneNumberTitleLayoutParams);
        tvPhoneNumberTitle.setEllipsize(TextUtils.TruncateAt.END);
        itemLayout.addView(tvPhoneNumberTitle);
        return itemLayout;
    }

}
