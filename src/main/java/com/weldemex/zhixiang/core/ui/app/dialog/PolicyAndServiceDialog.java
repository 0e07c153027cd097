/*
 * Shows a consent dialog for the disclaimer, service agreement and privacy policy, built on
 * ESAlertDialog. newInstance supplies the title and the agree and disagree button labels, with an
 * empty message. Once the view exists, the parent's message view gets a disclaimer built from five
 * strings, and a second text view gets formatted text in which the service and policy titles are
 * tappable links. The two listener setters return this subclass so chained calls keep its type.
 * initLayout sizes the window relative to the screen.
 */
package com.weldemex.zhixiang.core.ui.app.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.weldemex.zhixiang.core.R;
import com.weldemex.zhixiang.core.ui.setting.DisclaimerActivity;
import com.weldemex.zhixiang.core.ui.setting.ServiceAgreementActivity;
import com.weldemex.zhixiang.core.ui.widget.dialog.ESAlertDialog;
import com.weldemex.zhixiang.core.util.core.CoreEngine;
import com.weldemex.zhixiang.core.util.i18n.I18NHelper;

import java.util.Locale;

public class PolicyAndServiceDialog extends ESAlertDialog {
    /**
     * Text view from this class's layout that holds the service and policy links; it is set in
     * onViewCreated and used by initProtocolView.
     */
    private TextView tvSecondMessage;

    public static PolicyAndServiceDialog newInstance() {
        String title = StringUtils.getString(R.string.label_warm_prompt);
        String cancelText = StringUtils.getString(R.string.policy_service_disagree);
        String confirmText = StringUtils.getString(R.string.policy_service_agree);
        // Left empty because initDisclaimer replaces the message text after the view is created.
        String message = "";
        Bundle args = new Bundle();
        PolicyAndServiceDialog fragment = new PolicyAndServiceDialog();
        args.putString("title", title);
        args.putString("message", message);
        // Despite their names, these keys carry the button label strings, not resource ids.
        args.putString("positive_message_id", confirmText);
        args.putString("negative_message_id", cancelText);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This must be looked up before initProtocolView runs, since that method writes into it.
        tvSecondMessage = view.findViewById(R.id.tv_second_message);
        initDisclaimer();
        initProtocolView();
    }

    private void initDisclaimer() {
        String disclaimerContent1 = StringUtils.getString(R.string.disclaimer_content1);
        String disclaimerContent2 = StringUtils.getString(R.string.disclaimer_content2);
        String disclaimerContent3 = StringUtils.getString(R.string.disclaimer_content3);
        String disclaimerContent4 = StringUtils.getString(R.string.disclaimer_content4);
        String disclaimerContent5 = StringUtils.getString(R.string.disclaimer_content5);
        // Spans are placed by searching this joined string with indexOf, which finds the first
        // match. If part 2 or part 4 also appears earlier in the text, the link lands on that
        // earlier copy.
        String allDisclaimerContent = disclaimerContent1 + disclaimerContent2
                + disclaimerContent3 + disclaimerContent4 + disclaimerContent5;
        SpannableStringBuilder disclaimerBuilder = new SpannableStringBuilder(allDisclaimerContent);
        // Part 2 gets the link colour with no underline, but tapping it does nothing.
        disclaimerBuilder.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.bg_4466AA));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                // 知享暂无响应处理
            }
        }, allDisclaimerContent.indexOf(disclaimerContent2),
                allDisclaimerContent.indexOf(disclaimerContent2) + disclaimerContent2.length(),
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Part 4 opens the disclaimer page: the Chinese page when the app locale is exactly
        // simplified Chinese, and the English page for every other locale.
        disclaimerBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (Locale.SIMPLIFIED_CHINESE.equals(I18NHelper.getCurrentAppLocale())) {
                    // 跳转中文端免责声明 link
                    DisclaimerActivity.launch(getContext(), "https://www.school.example/academy_disclaimers");
                } else {
                    // 跳转英文端免责声明
                    DisclaimerActivity.launch(getContext(), "https://www.school.example/academy_disclaimers?lang=en");
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.bg_4466AA));
                ds.setUnderlineText(false);
            }
        }, allDisclaimerContent.indexOf(disclaimerContent4),
                allDisclaimerContent.indexOf(disclaimerContent4) + disclaimerContent4.length(),
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        // tvMessage comes from the parent class. LinkMovementMethod is needed for ClickableSpan
        // taps to reach onClick.
        tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
        tvMessage.setText(disclaimerBuilder);
    }

    private void initProtocolView() {
        ClickableSpan serviceClickSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.bg_4466AA));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                ServiceAgreementActivity.toActivity(getContext(), StringUtils.getString(R.string.service_agreement_url));
            }
        };
        ClickableSpan policyClickSpan = new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.bg_4466AA));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                // The privacy policy screen is opened by name through CoreEngine rather than by a
                // direct activity launch.
                CoreEngine.create(getContext()).runNormalPlugin("PrivacyPolicyActivity", getContext
                        (), null);
            }
        };

        // The titles are wrapped in 《》 brackets before searching, so the match covers the
        // bracketed title as it appears in the text.
        String serviceStr = "《" + StringUtils.getString(R.string.service_agreement) + "》";
        String policyStr = "《" + StringUtils.getString(R.string.privacy_policy) + "》";

        // The policy title is the first format argument and the service title the second; the
        // template decides where each one lands. Because the spans are found with indexOf, they
        // follow whichever position the titles take.
        String textStr = String.format(StringUtils.getString(R.string.private_policy_text2),
                policyStr, serviceStr);
        int serviceStartIndex = textStr.indexOf(serviceStr);
        int serviceEndIndex = serviceStartIndex + serviceStr.length();
        int policyStartIndex = textStr.indexOf(policyStr);
        // For example, a policy title of three characters found at index 5 gets the span range 5
        // to 8, with the end excluded.
        int policyEndIndex = policyStartIndex + policyStr.length();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(textStr);
        spannableStringBuilder.setSpan(serviceClickSpan, serviceStartIndex,
                serviceEndIndex, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(policyClickSpan, policyStartIndex,
                policyEndIndex, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvSecondMessage.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight stops a coloured background from flashing on the link while it
        // is pressed.
        tvSecondMessage.setHighlightColor(Color.TRANSPARENT);
        tvSecondMessage.setText(spannableStringBuilder);
    }

    @Override
    public PolicyAndServiceDialog setConfirmListener(DialogButtonClickListener confirmListener) {
        super.setConfirmListener(confirmListener);
        return this;
    }

    @Override
    public PolicyAndServiceDialog setCancelListener(DialogButtonClickListener cancelListener) {
        super.setCancelListener(cancelListener);
        return this;
    }

    @Override
    public int getLayoutResId() {
        // The layout must provide tv_second_message in addition to the views the parent class
        // expects.
        return R.layout.policy_upgrade_fragment;
    }

    @Override
    protected void initLayout() {
        // For example, a 1080 × 2340 screen gives a window of 864 × 1404.
        int width = getResources().getDisplayMetrics().widthPixels * 4 / 5;
        int height = getResources().getDisplayMetrics().heightPixels * 3 / 5;
        // The size is applied only when both the dialog and its window already exist.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(width, height);
        }
    }
}
