/*
 * Every start resolves a plugin name through a fixed table into a class name, builds an explicit
 * intent for it and starts it. When the context is not an activity, a new-task flag is added.
 * Fragments are created by reflection instead and always get an argument bundle, which the
 * callback may fill. An unknown name throws IllegalArgumentException before anything starts. A
 * listed fragment whose class cannot be loaded or built throws IllegalStateException.
 */
package com.weldemex.zhixiang.core.util.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.weldemex.zhixiang.core.util.core.lisenter.PluginFragmentCallback;
import com.weldemex.zhixiang.core.util.core.lisenter.PluginRunCallback;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens screens and makes fragments by plugin name. Names map to class names: a screen is started
 * by its class name, a fragment's class is loaded when it is made, so a name can be listed before
 * its class exists.
 */
public class CoreEngine {
    private static final String UI = "com.weldemex.zhixiang.core.ui.";
    /**
     * Filled once by the static block and only read afterwards.
     */
    private static final Map<String, String> PLUGINS = new HashMap<>();

    static {
        PLUGINS.put("DefaultPageActivity", UI + "app.DefaultPageActivity");
        PLUGINS.put("LoginActivity", UI + "user.login.LoginActivity");
        PLUGINS.put("RegisterActivity", UI + "user.register.RegisterActivity");
        PLUGINS.put("RegisterActivity8_2_35", UI + "user.v8_2_35.register.RegisterActivity8_2_35");
        PLUGINS.put("ClassroomActivity", UI + "study.classroom.ClassroomActivity");
        PLUGINS.put("DiscussDetailActivity", UI + "study.thread.DiscussDetailActivity");
        PLUGINS.put("ImChatActivity", UI + "message.imChat.ImChatActivity");
        PLUGINS.put("LessonActivity", UI + "study.tasks.LessonActivity");
        PLUGINS.put("HTML5WebViewActivity", UI + "app.webview.HTML5WebViewActivity");
        PLUGINS.put("PrivacyPolicyActivity", UI + "setting.PrivacyPolicyActivity");
        PLUGINS.put("ServiceAgreementActivity", UI + "setting.ServiceAgreementActivity");
        PLUGINS.put("FindFragment", UI + "app.find.FindFragment");
        // The one entry outside the UI package prefix, so its class name is written in full.
        PLUGINS.put("DiscoveryFragment", "com.lorlatro.app.DiscoveryFragment");
        PLUGINS.put("StudyFragment", UI + "study.StudyFragment");
        PLUGINS.put("CourseFragment", UI + "study.CourseFragment");
        PLUGINS.put("MineFragment", UI + "user.mine.MineFragment");
        PLUGINS.put("YouzanFragment", UI + "shop.YouzanFragment");
        PLUGINS.put("RedeemCodeActivity", UI + "plugin.code.RedeemCodeActivity");
        PLUGINS.put("MineCacheActivity", UI + "study.download.v2.MineCacheActivity");
        PLUGINS.put("MineQuestionActivity", UI + "study.thread.my.MineQuestionActivity");
        PLUGINS.put("SettingActivity", UI + "setting.SettingActivity");
        PLUGINS.put("AlipayActivity", UI + "order.alipay.AlipayActivity");
    }

    private CoreEngine() {
    }

    /**
     * Each call returns a new instance; the engine keeps no fields, so instances are
     * interchangeable.
     */
    public static CoreEngine create(Context context) {
        return new CoreEngine();
    }

    public void runNormalPlugin(String pluginName, Context context, PluginRunCallback callback) {
        // Passing 0 adds no flags, so this overload behaves like a plain start with an optional
        // callback.
        runNormalPlugin(pluginName, context, callback, 0);
    }

    /**
     * flags are added to the intent before the callback runs.
     */
    public void runNormalPlugin(String pluginName, Context context, PluginRunCallback callback, int flags) {
        // Throws for an unknown name before any flags or callback are applied, so nothing starts.
        Intent intent = createIntent(pluginName, context);
        intent.addFlags(flags);
        if (callback != null) {
            // Runs after the flags are added, so the callback sees them and can still change them,
            // along with any extras it puts on the intent.
            callback.setIntentDate(intent);
        }
        start(context, intent);
    }

    public void runNormalPluginWithBundle(String pluginName, Context context, Bundle bundle) {
        Intent intent = createIntent(pluginName, context);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        start(context, intent);
    }

    public void runNormalPluginWithBundleForResult(String pluginName, Activity activity, Bundle bundle, int requestCode) {
        Intent intent = createIntent(pluginName, activity);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Started from the given activity itself, so the result comes back to it and no new-task
        // flag is added.
        activity.startActivityForResult(intent, requestCode);
    }

    public Fragment runPluginWithFragment(String pluginName, Context context, PluginFragmentCallback callback) {
        Fragment fragment;
        try {
            // The class must be a Fragment with a public no-argument constructor. Reflection
            // failures become IllegalStateException, and a class of another type fails the cast
            // with ClassCastException.
            fragment = (Fragment) getPluginClass(pluginName).getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create plugin " + pluginName, e);
        }
        // Arguments are set even without a callback, so the fragment always gets a non-null,
        // possibly empty, bundle.
        Bundle bundle = new Bundle();
        if (callback != null) {
            callback.setArguments(bundle);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    private Intent createIntent(String pluginName, Context context) {
        // This setClassName overload takes the package from the context, so the class is looked
        // for in the app's own package.
        return new Intent().setClassName(context, getPluginClassName(pluginName));
    }

    private static String getPluginClassName(String pluginName) {
        String className = PLUGINS.get(pluginName);
        if (className == null) {
            throw new IllegalArgumentException("Unknown plugin " + pluginName);
        }
        return className;
    }

    private static Class<?> getPluginClass(String pluginName) {
        String className = getPluginClassName(pluginName);
        try {
            // Loaded with this class's loader. A missing class is reported with both the plugin
            // name and the class name it mapped to.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("Plugin " + pluginName + " has no class " + className, e);
        }
    }

    /**
     * A start from a non-activity context opens a new task.
     */
    private static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
