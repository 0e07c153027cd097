/*
 * Lets the user choose between simplified Chinese and English and save the choice. The check marks
 * on the two rows also hold the selection: setAppCurrentLocale shows one mark and hides the other,
 * and getSelectedLocale reads them back. The save button is enabled only while the selection
 * differs from the locale captured in initView. Saving stores the locale string through the
 * presenter and starts DefaultPageActivity in a cleared task.
 */
package com.weldemex.zhixiang.core.ui.setting.language;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.databinding.ActivityLanguageBinding;
import com.weldemex.zhixiang.core.ui.base.standard.BaseActivity;
import com.weldemex.zhixiang.core.util.core.CoreEngine;
import com.weldemex.zhixiang.core.util.i18n.I18NHelper;

import java.util.Locale;

public class LanguageActivity extends BaseActivity<ActivityLanguageBinding, LanguagePresenter> implements LanguageContract.View {

    /**
     * The locale in effect when the view was built; setItemClick compares every selection against
     * it.
     */
    private Locale mOriginalLocale;

    public static void launch(Context context) {
        Intent intent = new Intent(context, LanguageActivity.class);
        context.startActivity(intent);

    }

    @Override
    protected LanguagePresenter createPresenter() {
        return new LanguagePresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter.subscribe();
    }

    @Override
    protected void initView() {
        super.initView();
        initToolBar(StringUtils.getString(R.string.lang_title), true, ColorUtils.getColor(R.color.primary_font_color));

        // Must be captured before the setItemClick call below, which compares against it.
        mOriginalLocale = I18NHelper.getCurrentAppLocale();

        // The save button is found by id from the root view rather than through a binding field.
        Button btnSaveLang = getBinding().getRoot().findViewById(R.id.btn_save_lang);

        // Starting from the original locale marks its row and leaves the save button disabled.
        setItemClick(btnSaveLang, mOriginalLocale);

        btnSaveLang.setOnClickListener(v -> {
            // Locale.toString gives "zh_CN" for SIMPLIFIED_CHINESE and "en" for ENGLISH, and that
            // string is what gets stored.
            mPresenter.saveLang(getSelectedLocale().toString());
            CoreEngine
                    .create(this)
                    .runNormalPlugin("DefaultPageActivity", LanguageActivity.this, intent -> {
                        // NEW_TASK together with CLEAR_TASK makes the launched page the root of a
                        // fresh task, which removes this screen and everything under it.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    });
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        });
        getBinding().rlLangZhCN.setOnClickListener(v -> {
            setItemClick(btnSaveLang, Locale.SIMPLIFIED_CHINESE);
        });
        getBinding().rlLangEn.setOnClickListener(v -> {
            setItemClick(btnSaveLang, Locale.ENGLISH);
        });
    }

    @Override
    public void setAppCurrentLocale(Locale locale) {
        // Any locale other than exactly zh_CN, such as zh_TW or fr, shows the English mark.
        if (locale.equals(Locale.SIMPLIFIED_CHINESE)) {
            getBinding().ivLangZhCN.setVisibility(View.VISIBLE);
            getBinding().ivLangEn.setVisibility(View.INVISIBLE);
        } else {
            getBinding().ivLangZhCN.setVisibility(View.INVISIBLE);
            getBinding().ivLangEn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getCustomToolbarViewId() {
        return R.layout.toolbar_language;
    }

    /**
     * setAppCurrentLocale always leaves exactly one mark visible, so the visibility of the Chinese
     * mark alone decides the result.
     */
    private Locale getSelectedLocale() {
        if (getBinding().ivLangZhCN.getVisibility() == View.VISIBLE) {
            return Locale.SIMPLIFIED_CHINESE;
        } else {
            return Locale.ENGLISH;
        }
    }

    /**
     * Example: the original locale is zh_CN. Tapping English moves the mark and enables the button
     * in main_color. Tapping Chinese again disables it.
     */
    private void setItemClick(Button btnSaveLang, Locale locale) {
        setAppCurrentLocale(locale);
        if (mOriginalLocale.equals(locale)) {
            btnSaveLang.setEnabled(false);
            btnSaveLang.setBackgroundColor(getResources().getColor(R.color.disabled_FF0022));

        } else {
            btnSaveLang.setEnabled(true);
            btnSaveLang.setBackgroundColor(getResources().getColor(R.color.main_color));
        }
    }

}
