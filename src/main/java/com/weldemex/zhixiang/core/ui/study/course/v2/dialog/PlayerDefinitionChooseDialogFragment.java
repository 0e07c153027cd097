/*
 * Lets the player pick a video definition from a panel on the right. The choices and the current
 * selection are not passed as arguments; they are read from LargeIntentDataHolder under KEY_DATA
 * and KEY_SELECT_DATA, so the caller must store them there before the dialog's view is created.
 * Each row shows a localised name for its definition and is highlighted when it is the selected
 * object. Tapping a row dismisses the panel and hands that definition to the NormalCallback
 * without saving it anywhere.
 */
package com.weldemex.zhixiang.core.ui.study.course.v2.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.weldemex.cloud.core.entity.ResourceDefinition;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.databinding.DialogPlayerRateChooseBinding;
import com.weldemex.zhixiang.core.databinding.ItemPlayerRateChooseBinding;
import com.weldemex.zhixiang.core.module.school.service.ISchoolService;
import com.weldemex.zhixiang.core.module.school.service.SchoolServiceImpl;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.standard.BaseDialogFragment;
import com.weldemex.zhixiang.core.ui.widget.recycler.BaseBindingQuickAdapter;
import com.weldemex.zhixiang.core.util.LargeIntentDataHolder;
import com.weldemex.zhixiang.core.util.StringUtilsEx;
import com.weldemex.zhixiang.core.util.common.NormalCallback;

import java.util.ArrayList;
import java.util.Map;

/**
 * 播放清晰度选择
 */
public class PlayerDefinitionChooseDialogFragment extends BaseDialogFragment<DialogPlayerRateChooseBinding, IBasePresenter> {

    /**
     * Holder key for a Map of names to ResourceDefinition; the map's values become the list rows.
     */
    public static final String KEY_DATA = "data";
    /**
     * Holder key for the ResourceDefinition to highlight. A null value leaves every row
     * unhighlighted.
     */
    public static final String KEY_SELECT_DATA = "select_data";


    private BaseBindingQuickAdapter<ResourceDefinition, ItemPlayerRateChooseBinding> mAdapter;
    private NormalCallback<ResourceDefinition> mCallback;
    private ISchoolService mSiteService = new SchoolServiceImpl();

    @Override
    protected void setDialogStyle() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The window is right-aligned and full-size, with the menu background drawable instead of
        // a transparent one.
        attributes.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
        window.setBackgroundDrawableResource(R.drawable.bg_player_menu_choose);
        //设置点击对话框外部是否可以取消
        getDialog().setCanceledOnTouchOutside(true);
        //设置是否可以关闭对话框
        getDialog().setCancelable(true);
    }

    @Override
    protected void initView(View view) {
        Map<String, ResourceDefinition> definitions = (Map<String, ResourceDefinition>) LargeIntentDataHolder.get(KEY_DATA);
        ResourceDefinition selectData = (ResourceDefinition) LargeIntentDataHolder.get(KEY_SELECT_DATA);
        // The root covers the area around the list, so tapping outside the rows dismisses the
        // panel without a choice.
        getBinding().getRoot().setOnClickListener(it -> dismiss());

        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Rows follow the iteration order of the map's values(), copied into a new list for the
        // adapter.
        mAdapter = new BaseBindingQuickAdapter<ResourceDefinition, ItemPlayerRateChooseBinding>(new ArrayList<>(definitions.values())) {
            @Override
            protected void convert(@NonNull BaseBindingHolder<ItemPlayerRateChooseBinding> holder, ResourceDefinition model) {
                holder.getViewBinding().tvContent.setText(StringUtilsEx.getDefinitionStringName(getContext(), model.name()));
                // The highlight uses reference identity, so selectData must be the very instance
                // stored in the map, not an equal copy.
                holder.getViewBinding().tvContent.setSelected(model == selectData);
            }
        };
        getBinding().recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // Dismisses before calling back. With a null callback, the tap only closes the panel.
            dismiss();
            ResourceDefinition item = mAdapter.getItem(position);
            if (mCallback != null) {
                mCallback.success(item);
            }
        });
    }

    public PlayerDefinitionChooseDialogFragment setOnEventListener(NormalCallback<ResourceDefinition> callback) {
        mCallback = callback;
        return this;
    }
}
