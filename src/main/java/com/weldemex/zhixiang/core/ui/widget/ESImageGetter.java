/*
 * Html calls getDrawable once for each image source and places the returned drawable in the text
 * at once, while Glide fetches the bitmap in the background. When the bitmap arrives, the same
 * drawable gets it as its level-1 image and is resized to fit the view's content width. Setting
 * the TextView's text again then makes the image span be measured with the new bounds.
 */
package com.weldemex.zhixiang.core.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Loads the images of HTML shown in a TextView: each starts empty and, once loaded, is drawn at
 * most as wide as the view and the text is laid out again.
 */
public class ESImageGetter implements Html.ImageGetter {
    private final Context mContext;
    private final TextView mTextView;

    public ESImageGetter(Context context, TextView textView) {
        mContext = context;
        mTextView = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        // Returned before loading ends; with no level added and empty bounds it takes no space
        // until onResourceReady fills it.
        LevelListDrawable drawable = new LevelListDrawable();
        Glide.with(mContext).asBitmap().load(source).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                int maxWidth = mTextView.getWidth() - mTextView.getPaddingLeft() - mTextView.getPaddingRight();
                int width = resource.getWidth();
                int height = resource.getHeight();
                if (maxWidth > 0 && width > maxWidth) {
                    // Scales the height by the same ratio: a 1200×800 image in a view with 600 px
                    // of content width becomes 600×400. A view not yet laid out has maxWidth ≤ 0
                    // and keeps the bitmap's own size.
                    height = height * maxWidth / width;
                    width = maxWidth;
                }
                drawable.addLevel(1, 1, new BitmapDrawable(mContext.getResources(), resource));
                drawable.setBounds(0, 0, width, height);
                drawable.setLevel(1);
                // Reassigning the same text forces a relayout, because a drawable's new bounds
                // alone do not resize its span.
                mTextView.setText(mTextView.getText());
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
        return drawable;
    }
}
