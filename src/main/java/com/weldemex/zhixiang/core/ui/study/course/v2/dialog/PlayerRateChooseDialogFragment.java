/*
 * Offers the playback speeds in Const.SPEED in a panel on the right, highlighting the multiple
 * saved in the school service's player config. Choosing a row dismisses the panel, stores the new
 * multiple through setPlayerMultiple, and then passes it to the NormalCallback. The saved setting
 * is therefore already updated when the callback runs, and the course menu's speed tab reads that
 * same saved multiple when it is next opened.
 */
package com.weldemex.zhixiang.core.ui.study.course.v2.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.databinding.DialogPlayerRateChooseBinding;
import com.weldemex.zhixiang.core.databinding.ItemPlayerRateChooseBinding;
import com.weldemex.zhixiang.core.module.Const;
import com.weldemex.zhixiang.core.module.school.service.ISchoolService;
import com.weldemex.zhixiang.core.module.school.service.SchoolServiceImpl;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.standard.BaseDialogFragment;
import com.weldemex.zhixiang.core.ui.widget.recycler.BaseBindingQuickAdapter;
import com.weldemex.zhixiang.core.util.common.NormalCallback;

import java.util.Arrays;

public class PlayerRateChooseDialogFragment extends BaseDialogFragment<DialogPlayerRateChooseBinding, IBasePresenter> {

    private BaseBindingQuickAdapter<Float, ItemPlayerRateChooseBinding> mAdapter;
    private NormalCallback<Float> mCallback;
    private ISchoolService mSiteService = new SchoolServiceImpl();

    @Override
    protected void setDialogStyle() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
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
        // Tapping around the list dismisses the panel without changing the speed.
        getBinding().getRoot().setOnClickListener(it -> dismiss());

        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Read once when the view is built; rows are compared against this snapshot and it is not
        // read again when they are rebound.
        float selectSpeed = mSiteService.getPlayerConfig().getMultiple();
        mAdapter = new BaseBindingQuickAdapter<Float, ItemPlayerRateChooseBinding>(Arrays.asList(Const.SPEED)) {
            @Override
            protected void convert(@NonNull BaseBindingHolder<ItemPlayerRateChooseBinding> holder, Float model) {
                // The label is the value followed by "x"; for example, 1.5 becomes "1.5x".
                holder.getViewBinding().tvContent.setText(model + "x");
                // The Float row value is unboxed and compared with the float snapshot, so exact
                // value equality decides the highlight.
                holder.getViewBinding().tvContent.setSelected(model == selectSpeed);
            }
        };
        getBinding().recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            dismiss();
            Float item = mAdapter.getItem(position);
            // Saved before the callback, so a listener that reads the player config sees the new
            // speed.
            mSiteService.setPlayerMultiple(item);
            if (mCallback != null) {
                mCallback.success(item);
            }
        });
    }

    public PlayerRateChooseDialogFragment setOnEventListener(NormalCallback<Float> callback) {
        mCallback = callback;
        return this;
    }
}
