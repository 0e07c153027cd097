/*
 * A compound button built in code: a FrameLayout holding an icon glyph view, then a single-line
 * bold label. All attributes are read once in initView. The icon is set from string resource ids
 * through setText, and setSelect and setNormal swap between the selected and normal glyph and two
 * fixed tints. setEnabled passes the state down to the icon and the label, so state-based colors
 * follow it.
 */
package com.weldemex.zhixiang.core.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.weldemex.zhixiang.core.R;

public class WeldeMexTextBtn extends LinearLayout {

    private String text;
    /**
     * Holds a string resource id, not the glyph itself, or 0 when the attribute is absent. The
     * same holds for iconSelectText.
     */
    private int iconNormalText;
    private int iconSelectText;
    private int iconSize;
    private int textSize;
    private ColorStateList textColor;
    private ESNewIconView mIcon;
    private TextView mText;
    private Context mContext;
    private FrameLayout mIconLayout;

    /**
     * Both constructors create mIcon and mText through initView, and every setter in this class
     * needs them.
     */
    public WeldeMexTextBtn(Context context) {
        super(context);
        this.mContext = context;
        initView(null);
    }

    public WeldeMexTextBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        // With null attrs, as from the context-only constructor, every read falls back to its
        // default: a null text and color, and 0 for the ids and sizes.
        TypedArray array = mContext.obtainStyledAttributes(attrs, R.styleable.WeldeMexTextBtn);
        text = array.getString(R.styleable.WeldeMexTextBtn_text);
        iconNormalText = array.getResourceId(R.styleable.WeldeMexTextBtn_icon_normal, 0);
        iconSelectText = array.getResourceId(R.styleable.WeldeMexTextBtn_icon_select, 0);
        iconSize = array.getDimensionPixelSize(R.styleable.WeldeMexTextBtn_icon_size, 0);
        textSize = array.getDimensionPixelSize(R.styleable.WeldeMexTextBtn_text_size, 0);
        textColor = array.getColorStateList(R.styleable.WeldeMexTextBtn_fontColor);
        // These zero-size params last only until a parent gives this view its own.
        LayoutParams layoutParams = new LayoutParams(0, 0);
        layoutParams.gravity = Gravity.CENTER;
        setLayoutParams(layoutParams);
        setGravity(Gravity.CENTER);
        //  icon
        LayoutParams iconParam = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        iconParam.gravity = Gravity.CENTER;
        mIconLayout = new FrameLayout(mContext);
        mIcon = new ESNewIconView(mContext);
        mIcon.setTextSize(TypedValue.COMPLEX_UNIT_PX, iconSize);
        // The context-only constructor has no icon attribute, and id 0 names no resource.
        if (iconNormalText != 0) {
            setIcon(iconNormalText);
        }
        mIconLayout.setLayoutParams(iconParam);
        mIconLayout.addView(mIcon);
        addView(mIconLayout);
        mText = new TextView(mContext);
        mText.setSingleLine();
        // A long label keeps its start and end and is cut in the middle, on one line.
        mText.setEllipsize(TextUtils.TruncateAt.MIDDLE);
        mText.setText(text);
        mText.setGravity(Gravity.CENTER);
        // Without fontColor the TextView keeps its default color.
        if (textColor != null) {
            mText.setTextColor(textColor);
        }
        mText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        mText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mText.setLayoutParams(iconParam);
        addView(mText);

        // A label that is empty at inflation is GONE, and setText does not make it visible again.
        if (TextUtils.isEmpty(text)) {
            mText.setVisibility(GONE);
        }

        // Recycled only after the last attribute read; reading from the array after this is not
        // allowed.
        array.recycle();
    }

    public void setText(String text) {
        mText.setText(text);
    }

    public void setText(int resourceId) {
        mText.setText(resourceId);
    }

    public void setIcon(int iconText) {
        mIcon.setText(iconText);
    }

    public void setSelect() {
        mIcon.setText(iconSelectText);
        mIcon.setTextColor(ColorUtils.getColor(R.color.bg_FF0022));
    }

    public void setNormal() {
        mIcon.setText(iconNormalText);
        mIcon.setTextColor(ColorUtils.getColor(R.color.bg_4E5969));
    }


    /**
     * Passing the state down lets a fontColor ColorStateList pick its disabled color for the
     * label.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        mIcon.setEnabled(enabled);
        mText.setEnabled(enabled);
    }
}
