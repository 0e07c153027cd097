/*
 * Checks screens reached from the settings page. Each test opens the settings, taps a row found by
 * its text, and follows the started intent to the target screen. The cache screen needs no server,
 * and its choices are read back through a new AppServiceImpl, which shows they are stored and not
 * only displayed. The language test needs the school stub server because it rebuilds the main page
 * in the new language and reads the bottom tab labels.
 */
package com.weldemex.zhixiang.core.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.weldemex.stubserver.StubServer;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.module.app.service.AppServiceImpl;
import com.weldemex.zhixiang.core.ui.app.DefaultPageActivity;
import com.weldemex.zhixiang.core.ui.app.MainPageSupport;
import com.weldemex.zhixiang.core.ui.setting.cache.CacheSettingActivity;
import com.weldemex.zhixiang.core.ui.setting.language.LanguageActivity;
import com.weldemex.zhixiang.core.ui.widget.dialog.BottomPrivacyDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** Settings from the Mine tab: video and cache settings and the language. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void cacheSettingsKeepTheMobileDataChoiceAndTheDownloadQuality() {
        // Expects 超清 as the download quality shown before any choice is made.
        CacheSettingActivity cache = open(CacheSettingActivity.class, "视频播放/缓存设置");
        assertEquals("超清", cache.getBinding().tvVideoDefinition.getText().toString());
        // Flips the checkbox whatever its starting state, so the check holds whether the stored
        // default was on or off.
        cache.getBinding().cbOfflineType.setChecked(!cache.getBinding().cbOfflineType.isChecked());
        boolean gprs = cache.getBinding().cbOfflineType.isChecked();
        assertEquals(gprs, new AppServiceImpl().isWatchVideoByGPRSEnabled());

        cache.getBinding().rlCacheDefinition.performClick();
        // The quality picker is the latest Dialog. Tapping its tv_hd item must close it, change
        // the label to 高清 and store "HD".
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_hd).performClick();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("高清", cache.getBinding().tvVideoDefinition.getText().toString());
        assertEquals("HD", new AppServiceImpl().getDownloadVideoDefinition());
    }

    @Test
    public void aNewLanguageIsKeptAndRestartsTheMainPageInIt() throws Exception {
        BottomPrivacyDialog.agree();
        StubServer server = MainPageSupport.school(null);
        LanguageActivity language = open(LanguageActivity.class, "多语言");
        language.getBinding().rlLangEn.performClick();
        language.findViewById(R.id.btn_save_lang).performClick();
        // Saving starts DefaultPageActivity with FLAG_ACTIVITY_CLEAR_TASK, so the existing task is
        // cleared and the main page is rebuilt from scratch.
        Intent main = shadowOf(language).getNextStartedActivity();
        assertEquals("com.weldemex.zhixiang.core.ui.app.DefaultPageActivity", main.getComponent().getClassName());
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("en", new AppServiceImpl().getLocaleLanguage());
        Activity page = Robolectric.buildActivity(DefaultPageActivity.class, main).setup().get();
        // Each English tab label must appear as a TextView in the bottom navigation; the label
        // doubles as the assertion message.
        for (String tab : new String[] {"Discover", "Study", "Courses", "Shop", "Me"}) {
            assertNotNull(tab, MainPageSupport.find(page.findViewById(R.id.include_nav_bottom), TextView.class, tab));
        }
        // Stopped here because this class has no tearDown.
        server.stop();
    }

    /** Opens the settings, taps the row and opens the screen that it asks for. */
    private static <T extends Activity> T open(Class<T> screen, String row) {
        // A new SettingActivity is built for every call, so the tests share no screen state.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        MainPageSupport.find(settings.getWindow().getDecorView(), TextView.class, row).performClick();
        Intent started = shadowOf(settings).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        T page = Robolectric.buildActivity(screen, started).setup().get();
        // Runs work posted while the target screen was set up, so its views show loaded values
        // before the test reads them.
        ShadowLooper.idleMainLooper();
        return page;
    }
}
