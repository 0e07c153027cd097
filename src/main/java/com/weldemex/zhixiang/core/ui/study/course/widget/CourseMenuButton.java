/*
 * A compound course menu button: a vertical, centred LinearLayout that inflates one RelativeLayout
 * item holding an icon view and a text label, configures both from the CourseMenuButton styled
 * attributes, then adds the item as its child. Every constructor routes through init, so the view
 * fields are set before any public setter can run. After construction, the setters change the icon
 * glyph text, the icon background resource and the label text.
 */
package com.weldemex.zhixiang.core.ui.study.course.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.widget.ESNewIconView;

/**
 * 课程菜单按钮
 *
 */
public class CourseMenuButton extends LinearLayout {

    private ESNewIconView esIconView;
    private TextView      tvMenuText;
    private TextView      tvNewFunctionText;

    public CourseMenuButton(Context context) {
        super(context);
        init(context, null);
    }

    public CourseMenuButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CourseMenuButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);
        // attachToRoot is false so the item gets layout params generated by this parent without
        // being added yet; the single addView after configuration attaches it once.
        RelativeLayout itemView = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.item_course_menu_button, this, false);
        esIconView = itemView.findViewById(R.id.iv_menu_icon);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.CourseMenuButton);
        String imageText = attributes.getString(R.styleable.CourseMenuButton_button_image);
        // Icon colour falls back to white and size to 0 px when the attribute is absent.
        int iconColor = attributes.getInteger(R.styleable.CourseMenuButton_image_color, Color.WHITE);
        int iconSize = attributes.getDimensionPixelSize(R.styleable.CourseMenuButton_image_size, 0);
        // When the attribute is absent this is null, so setBackground clears any background.
        Drawable iconBackground = attributes.getDrawable(R.styleable.CourseMenuButton_image_background);
        esIconView.setText(imageText);
        esIconView.setTextColor(iconColor);
        // The size is already in pixels from getDimensionPixelSize, so it is applied as PX rather
        // than SP; for example 24dp at density 2 becomes 48 px and must not be scaled again.
        esIconView.setTextSize(TypedValue.COMPLEX_UNIT_PX, iconSize);
        esIconView.setBackground(iconBackground);


        tvMenuText = itemView.findViewById(R.id.tv_menu_text);
        String text = attributes.getString(R.styleable.CourseMenuButton_button_text);
        int textColor = attributes.getInteger(R.styleable.CourseMenuButton_button_text_color, Color.WHITE);
        int textSize = attributes.getDimensionPixelSize(R.styleable.CourseMenuButton_button_text_size, 0);

        tvMenuText.setText(text);
        tvMenuText.setTextColor(textColor);
        tvMenuText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);


        tvNewFunctionText = itemView.findViewById(R.id.tv_new_function_text);
        addView(itemView);
        // Recycling must stay after the last attribute read, since the TypedArray cannot be used
        // afterwards.
        attributes.recycle();
    }

    public void setImage(String image) {
        esIconView.setText(image);
    }

    public void setImageBg(int imageBg) {
        // Takes a drawable resource id, not a colour value.
        esIconView.setBackgroundResource(imageBg);
    }

    public void setText(String text) {
        tvMenuText.setText(text);
    }

    public void setFunctionNewQuestionVisible(boolean visible) {
    }

}
