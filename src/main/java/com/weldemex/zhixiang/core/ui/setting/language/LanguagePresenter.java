/*
 * On subscribe, pushes the app's current locale into the view; it forwards save requests to the
 * app service. It neither restarts the app nor applies the locale itself.
 */
package com.weldemex.zhixiang.core.ui.setting.language;

import com.weldemex.zhixiang.core.module.app.service.AppServiceImpl;
import com.weldemex.zhixiang.core.module.app.service.IAppService;
import com.weldemex.zhixiang.core.ui.base.BaseRecyclePresenter;
import com.weldemex.zhixiang.core.util.i18n.I18NHelper;

public class LanguagePresenter extends BaseRecyclePresenter<LanguageContract.View> implements LanguageContract.Presenter {

    private final IAppService mAppService = new AppServiceImpl();

    public LanguagePresenter(LanguageContract.View view) {
        super(view);
    }

    @Override
    public void subscribe() {
        // Marks the row for the locale in effect right now, independent of any earlier unsaved
        // tap.
        getView().setAppCurrentLocale(I18NHelper.getCurrentAppLocale());
    }

    @Override
    public void saveLang(String lang) {
        mAppService.saveLocaleLanguage(lang);
    }
}
