/*
 * Pairs the language screen with its presenter: the presenter saves a language and the screen
 * applies the new locale.
 */
package com.weldemex.zhixiang.core.ui.setting.language;

import com.weldemex.zhixiang.core.ui.base.IBasePresenter;
import com.weldemex.zhixiang.core.ui.base.IBaseView;

import java.util.Locale;

public interface LanguageContract {
    interface View extends IBaseView {
        void setAppCurrentLocale(Locale locale);
    }

    interface Presenter extends IBasePresenter {
        void saveLang(String lang);
    }
}

