/*
 * A Robolectric test checks that the view's key-down callback receives the text length after each
 * setText call; the view is built on a context carrying the app theme.
 */
package com.weldemex.zhixiang.core.ui.widget;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.appcompat.view.ContextThemeWrapper;

import com.weldemex.zhixiang.core.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WeldemexAutoCompleteTextViewTest {

    @Test
    public void reportsTheTextLengthAfterEachChange() {
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        WeldemexAutoCompleteTextView view = new WeldemexAutoCompleteTextView(context);
        List<Integer> lengths = new ArrayList<>();
        view.setKeyDownCallback(lengths::add);

        // The app name gives a non-empty string whose length comes from resources; clearing the
        // text afterwards should report 0.
        String name = context.getString(R.string.app_name);
        view.setText(name);
        view.setText("");

        assertEquals(List.of(name.length(), 0), lengths);
    }
}
