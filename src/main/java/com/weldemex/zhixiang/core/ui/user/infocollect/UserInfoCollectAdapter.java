/*
 * Binds form items to two row layouts: an editable text row and a tap-to-choose row. It also
 * validates the values stored on those items. Typed text goes back through one shared TextWatcher
 * into the item at the last focused position. The registered listener is then told whether every
 * required field has a value. checkCanSubmit gives that quick required-only answer. checkItemData
 * runs every rule, flags the first failing item so its notice row shows, and refreshes each row it
 * visited.
 */
package com.weldemex.zhixiang.core.ui.user.infocollect;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.user.infocollect.UserInfoCollectItem;
import com.weldemex.zhixiang.core.util.CheckIdCard;

import java.util.Map;

import rx.functions.Action1;

/**
 * The base adapter picks each row's layout by matching the item's type against the two types
 * registered in the constructor.
 */
public class UserInfoCollectAdapter extends BaseMultiItemQuickAdapter<UserInfoCollectItem, BaseViewHolder> {

    public final static int ADAPTER_TYPE_INPUT = 1;
    public final static int ADAPTER_TYPE_CHOOSE = 2;

    /**
     * Receives the required-field result after every text edit.
     */
    private Action1<Boolean> mOnEventListener;

    /**
     * Adapter position of the EditText that most recently gained focus, -1 until one does. The
     * shared watcher writes edits into the item at this position.
     */
    private int etFocusPos = -1;


    public UserInfoCollectAdapter() {
        super();
        addItemType(ADAPTER_TYPE_INPUT, R.layout.item_user_info_collect_input);
        addItemType(ADAPTER_TYPE_CHOOSE, R.layout.item_user_info_collect_choose);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return super.getDefItemViewType(position);
    }

    /**
     * Checks items in list order and returns false at the first item that fails; true means every
     * item passed. Each rule copies its message onto the item before it is checked, so the notice
     * shows the failing rule's message. Example: with rules [required "true", min "6"] and value
     * "abc", the required rule passes, then the length 3 is below 6, so the min rule fails and its
     * message is shown.
     */
    public boolean checkItemData() {
        boolean isPass = true;
        for (int i = 0; i < getData().size(); i++) {
            UserInfoCollectItem item = getData().get(i);
            if (CollectionUtils.isEmpty(item.getValidate())) {
                continue;
            }
            // Clears any notice from an earlier run. Items after the failing one are not visited
            // and keep whatever they showed before.
            item.setShowNotice(false);
            boolean checkFlag = false;
            for (Map<String, String> formValidate : item.getValidate()) {
                item.setMessage(formValidate.get("message"));
                if (formValidate.containsKey("required")) {
                    checkFlag = StringUtils.equals(formValidate.get("required"), "true");
                    if (checkFlag) {
                        if (item.valueIsNull()) {
                            item.setShowNotice(true);
                            isPass = false;
                            break;
                        }
                    } else {
                        if (item.valueIsNull()) {
                            break;
                        }
                        continue;
                    }
                } else if (formValidate.containsKey("min")) {
                    String min = formValidate.get("min");
                    if (StringUtils.isEmpty(min)) {
                        continue;
                    }
                    // A missing value fails the minimum. The bound must parse as an int, or
                    // parseInt throws.
                    if (item.getValueString() == null || item.getValueString().length() < Integer.parseInt(min)) {
                        item.setShowNotice(true);
                        isPass = false;
                        break;
                    }
                } else if (formValidate.containsKey("max")) {
                    String max = formValidate.get("max");
                    if (StringUtils.isEmpty(max)) {
                        continue;
                    }
                    // Unlike min, a missing value passes the maximum.
                    if (item.getValueString() != null && item.getValueString().length() > Integer.parseInt(max)) {
                        item.setShowNotice(true);
                        isPass = false;
                        break;
                    }
                } else if (formValidate.containsKey("pattern")) {
                    String pattern = formValidate.get("pattern");
                    if (StringUtils.isEmpty(pattern)) {
                        continue;
                    }
                    // Values that are not strings, such as picked lists, are not matched against
                    // the pattern.
                    if (item.getValue() instanceof String) {
                        if (!RegexUtils.isMatch(pattern, (String) item.getValue())) {
                            item.setShowNotice(true);
                            isPass = false;
                            break;
                        }
                    }
                }
            }
            // The id card check runs only after all rules have passed and only when the field has
            // a value.
            if (isPass) {
                if (StringUtils.equals(item.getField(), "idcard")) {
                    if (!item.valueIsNull()) {
                        CheckIdCard checkIdCard = new CheckIdCard(item.getValueString());
                        if (!checkIdCard.validate()) {
                            item.setShowNotice(true);
                            isPass = false;
                        }
                    }
                }
            }
            // Refreshes each visited row so convert shows or hides its notice.
            notifyItemChanged(i);
            if (!isPass) {
                break;
            }
        }
        return isPass;
    }

    /**
     * Fills the row for its layout type, then sets the required marker and the validation notice.
     */
    @Override
    protected void convert(BaseViewHolder helper, UserInfoCollectItem item) {
        if (helper.getItemViewType() == ADAPTER_TYPE_INPUT) {
            setInputItemView(helper, item);
        } else if (helper.getItemViewType() == ADAPTER_TYPE_CHOOSE) {
            setChooseItemView(helper, item);
        }
        // The marker starts hidden. Only the first required rule in the list decides whether it
        // shows.
        helper.setGone(R.id.tvFlag, true);
        if (!CollectionUtils.isEmpty(item.getValidate())) {
            for (Map<String, String> formValidate : item.getValidate()) {
                if (formValidate.containsKey("required")) {
                    boolean checkFlag = StringUtils.equals(formValidate.get("required"), "true");
                    if (checkFlag) {
                        helper.setGone(R.id.tvFlag, false);
                    } else {
                        helper.setGone(R.id.tvFlag, true);
                    }
                    break;
                }
            }
        }
        if (item.isShowNotice()) {
            helper.setGone(R.id.tvNotice, false);
            helper.setText(R.id.tvNotice, item.getMessage());
        } else {
            helper.setGone(R.id.tvNotice, true);
        }
    }

    /**
     * Recycled rows keep the previous item's hint and input type, so both branches set them
     * explicitly.
     */
    private void setInputItemView(BaseViewHolder helper, UserInfoCollectItem item) {
        helper.setText(R.id.tvKeyName, item.getTitle());
        if (StringUtils.equals(item.getField(), "phone")) {
            helper.setGone(R.id.llInputFlag, false);
        } else {
            helper.setGone(R.id.llInputFlag, true);
        }
        EditText etContent = helper.getView(R.id.etContent);
        UserInfoCollectItem.PropsBean props = item.getProps();
        if (props != null) {
            etContent.setHint(props.getPlaceholder());
        } else {
            etContent.setHint("");
        }
        if (item.getProps() != null && StringUtils.equals(item.getProps().getType(), "number")) {
            etContent.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else {
            etContent.setInputType(InputType.TYPE_CLASS_TEXT);
        }
        // The watcher is removed before setText so that filling the row from the model is not
        // written into the item at etFocusPos, which may be a different row.
        etContent.removeTextChangedListener(textWatcher);
        etContent.setText(item.getValueString(" "));
        // Each bind replaces the focus listener. It records this row's current adapter position
        // and puts the cursor at the end of the text.
        etContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    etFocusPos = helper.getAdapterPosition();
                    etContent.setSelection(etContent.getText().toString().length());
                }
            }
        });
        etContent.addTextChangedListener(textWatcher);
    }

    private void setChooseItemView(BaseViewHolder helper, UserInfoCollectItem item) {
        helper.setText(R.id.tvKeyName, item.getTitle());
        TextView tvContent = helper.getView(R.id.tvContent);
        UserInfoCollectItem.PropsBean props = item.getProps();
        if (props != null) {
            tvContent.setHint(props.getPlaceholder());
        } else {
            tvContent.setHint("");
        }

        tvContent.setText(item.getValueString(" "));
    }

    /**
     * One watcher instance is shared by every input row, so it cannot know its own row and relies
     * on etFocusPos.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Stores the trimmed text on the focused item, then reports the new required-field
            // result.
            UserInfoCollectItem item = getItem(etFocusPos);
            item.setValue(s.toString().trim());
            if (mOnEventListener != null) {
                mOnEventListener.call(checkCanSubmit());
            }
        }
    };

    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    /**
     * Rows leaving the window drop the shared watcher. Choose rows have no etContent, hence the
     * null check.
     */
    @Override
    public void onViewDetachedFromWindow(BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        EditText etContent = holder.getViewOrNull(R.id.etContent);
        if (etContent != null) {
            etContent.removeTextChangedListener(textWatcher);
        }
    }

    public void setOnEventListener(Action1<Boolean> onEventListener) {
        mOnEventListener = onEventListener;
    }

    /**
     * Counts only the first required rule of each item and ignores other rule kinds. It sets no
     * notices and refreshes no rows. Returns false at the first item whose required value is
     * empty.
     */
    public boolean checkCanSubmit() {
        for (UserInfoCollectItem item : getData()) {
            if (CollectionUtils.isEmpty(item.getValidate())) {
                continue;
            }
            for (Map<String, String> formValidate : item.getValidate()) {
                if (formValidate.containsKey("required")) {
                    boolean checkFlag = StringUtils.equals(formValidate.get("required"), "true");
                    if (checkFlag) {
                        if (item.valueIsNull()) {
                            return false;
                        }
                    }
                    break;
                }
            }
        }
        return true;
    }

}
