/*
 * Shows a full-screen dialog listing replay video names, passes a tapped row to the caller's
 * listener and then closes itself. newInstance puts the name list into the arguments under "list"
 * and keeps the listener in a field. initView reads that list back, binds it through an
 * ArrayAdapter and wires the close icon and the row clicks, while setDialogStyle sizes and styles
 * the window.
 */
package com.weldemex.zhixiang.core.ui.study.tasks.live;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.databinding.FragmentReplayListDialogBinding;
import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.standard.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class LiveReplayListDialogFragment extends BaseDialogFragment<FragmentReplayListDialogBinding, IBasePresenter> {

    /**
     * Caller's row callback; it is null when the no-argument constructor is used, and then a tap
     * only dismisses the dialog.
     */
    AdapterView.OnItemClickListener mOnItemClickListener;

    public LiveReplayListDialogFragment() {
    }

    public LiveReplayListDialogFragment(AdapterView.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public static LiveReplayListDialogFragment newInstance(ArrayList<String> resources, AdapterView.OnItemClickListener onItemClickListener) {
        LiveReplayListDialogFragment fragment = new LiveReplayListDialogFragment(onItemClickListener);
        Bundle args = new Bundle();
        // Stored as a Serializable, so initView must read it back with getSerializable under the
        // same "list" key.
        args.putSerializable("list", resources);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        getBinding().tvTitle.setText("回放视频");
        getBinding().ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Raw List because the value comes back as a Serializable; the adapter shows each element
        // as one row of text.
        List list = (List) getSerializable("list");
        //创建ArrayAdapter适配器对象。
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), R.layout.item_replay_list_dialog,
                list);
        //使用ListView对象，调用setAdapter()方法，关联适配器。
        getBinding().listview.setAdapter(adapter);

        getBinding().listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(parent, view, position, id);
                }
                // Dismisses after every tap, whether or not a listener is set, so a single
                // selection closes the dialog.
                dismiss();
            }
        });
    }

    @Override
    protected void setDialogStyle() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        // The transparent window background lets only the layout's own drawing show across the
        // match-parent window.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Taps outside do not close the dialog, but the back key still does because it stays
        // cancelable.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setCancelable(true);
    }


}
