/*
 * Shows a join row only when the goods carry a mini-program QR code component, and opens
 * MpQrCodeActivity with that component on tap.
 */
package com.weldemex.zhixiang.core.ui.study.goods.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.bean.study.goods.Goods;
import com.weldemex.zhixiang.core.ui.study.goods.mpQrCode.MpQrCodeActivity;

public class MpQrCodeView extends LinearLayout {

    TextView mTvJoin;
    private Context mContext;

    public MpQrCodeView(Context context) {
        this(context, null);
    }

    public MpQrCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MpQrCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mTvJoin = findViewById(R.id.tv_mp_qr_code_join);
    }

    /**
     * Hides first so that a rebind to goods without a QR code clears an earlier VISIBLE;
     * getComponents() must be non-null. The click listener is attached in either case and passes
     * the QR code object to the activity.
     */
    public void setData(Goods goods) {
        setVisibility(GONE);
        if(goods.getComponents().getMpQrCode()!= null){
            setVisibility(VISIBLE);
        }
        setOnClickListener(v -> {
            MpQrCodeActivity.launch(mContext,goods.getComponents().getMpQrCode());
        });
    }
}
