/*
 * Shows the consent dialog in a bare FragmentActivity and clicks the clickable spans in its two
 * text views, checking the Intent each one starts. The disclaimer Intent is also launched to check
 * the page's title and the URL its WebView loads. The privacy page is launched too, but its
 * expected address is built from the app's host rather than read from an extra. The span helper
 * finds a link by locating its text in the view's Spanned text.
 */
package com.weldemex.zhixiang.core.ui.app.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.app.WeldemexApp;
import com.weldemex.zhixiang.core.ui.setting.DisclaimerActivity;
import com.weldemex.zhixiang.core.ui.setting.PrivacyPolicyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * Privacy, service agreement and disclaimer: the consent dialog's links open their pages
 * (the disclaimer in Chinese, the test's locale; the privacy policy is the school's page).
 */
@RunWith(RobolectricTestRunner.class)
public class PolicyAndServiceDialogTest {

    @Test
    public void theLinksOpenTheDisclaimerPolicyAndAgreementPages() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PolicyAndServiceDialog dialog = PolicyAndServiceDialog.newInstance();
        dialog.show(host.getSupportFragmentManager(), "policy");
        // Lets the pending fragment transaction run so the dialog's view exists before it is read.
        ShadowLooper.idleMainLooper();
        TextView message = dialog.getView().findViewById(R.id.tv_message);
        TextView links = dialog.getView().findViewById(R.id.tv_second_message);

        // Calls the span's onClick directly, so no layout or touch hit-testing is needed.
        span(message, "《免责声明》").onClick(message);
        // getNextStartedActivity removes the Intent it returns, so each link's check reads only
        // the one that link started.
        Intent disclaimer = shadowOf(host).getNextStartedActivity();
        assertEquals("https://www.school.example/academy_disclaimers", disclaimer.getStringExtra("url"));
        // Starts the disclaimer page from that same Intent to check it loads the URL extra into
        // its WebView.
        DisclaimerActivity page = Robolectric.buildActivity(DisclaimerActivity.class, disclaimer).setup().get();
        assertEquals("免责声明", page.getTitle().toString());
        assertEquals("https://www.school.example/academy_disclaimers", shadowOf(page.getBinding().webView).getLastLoadedUrl());

        span(links, "《隐私政策》").onClick(links);
        Intent privacy = shadowOf(host).getNextStartedActivity();
        assertEquals("com.weldemex.zhixiang.core.ui.setting.PrivacyPolicyActivity", privacy.getComponent().getClassName());
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class, privacy).setup().get();
        // Unlike the disclaimer, the expected address is derived from the app's current host, not
        // from an Intent extra.
        assertEquals(WeldemexApp.app.host + "/h5/privacy_policy", shadowOf(policy.getBinding().webView).getLastLoadedUrl());
        // This link and the privacy link both sit in the second text view.
        span(links, "《用户协议》").onClick(links);
        Intent agreement = shadowOf(host).getNextStartedActivity();
        assertEquals("com.weldemex.zhixiang.core.ui.setting.ServiceAgreementActivity", agreement.getComponent().getClassName());
        assertEquals("https://www.school.example/service_agreement", agreement.getStringExtra("url"));
    }

    /** The link over the text. */
    private static ClickableSpan span(TextView view, String text) {
        Spanned spanned = (Spanned) view.getText();
        // Looks up spans covering the first character of the text's first occurrence and returns
        // the first one; the text must be present for a span to be found.
        int start = spanned.toString().indexOf(text);
        return spanned.getSpans(start, start + 1, ClickableSpan.class)[0];
    }
}
