package com.weldemex.zhixiang.core.util.i18n;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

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

    /**
     * A screen's base context in the current app locale, for attachBaseContext. The application's
     * resources take the locale too, for the texts that are read through the application.
     */
    public static Context attachLocale(Context base) {
        Configuration configuration = new Configuration(base.getResources().getConfiguration());
        configuration.setLocale(getCurrentAppLocale());
        Resources app = base.getApplicationContext().getResources();
        app.updateConfiguration(configuration, app.getDisplayMetrics());
        return base.createConfigurationContext(configuration);
    }
}
