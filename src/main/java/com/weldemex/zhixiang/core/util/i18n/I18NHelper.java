package com.weldemex.zhixiang.core.util.i18n;

import com.weldemex.zhixiang.core.module.app.service.AppServiceImpl;

import java.util.Locale;

public class I18NHelper {

    /**
     * The language chosen in LanguageActivity ("zh_CN" or "en"), else the system's: Chinese gives
     * SIMPLIFIED_CHINESE, anything else ENGLISH.
     */
    public static Locale getCurrentAppLocale() {
        String language = new AppServiceImpl().getLocaleLanguage();
        return language != null && language.startsWith("zh") ? Locale.SIMPLIFIED_CHINESE : Locale.ENGLISH;
    }
}
