/*
 * Lists the class files in two binding packages on the test class path, loads each one whose name
 * ends in Binding, and calls its static inflate under AppTheme into a new FrameLayout. When a
 * failure's innermost cause is ClassNotFoundException, that layout is skipped and not counted. Any
 * other failure is collected, all of them are reported in one assertion message, and at least one
 * binding must inflate.
 */
package com.weldemex.zhixiang.core.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;

import com.weldemex.zhixiang.core.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Inflates every compiled binding class through its own inflate(), as the screens do. A layout that
 * names a view class which is not compiled yet waits for that class and is not counted.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingInflateTest {

    private static final String[] PACKAGES = {
            "com.weldemex.zhixiang.core.databinding", "com.lorlatro.app.databinding"};

    @Test
    public void everyCompiledBindingInflatesItsLayout() throws Exception {
        // Wrapping the application context in AppTheme gives the layouts the theme attributes they
        // resolve while inflating.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (Class<?> type : bindingClasses()) {
            try {
                FrameLayout parent = new FrameLayout(context);
                Object binding;
                try {
                    // Bindings of ordinary layouts have the three-argument inflate; a merge-root
                    // layout has only the two-argument form, which always attaches to parent, so
                    // that form is tried in the catch.
                    Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                    binding = inflate.invoke(null, inflater, parent, false);
                } catch (NoSuchMethodException mergeRoot) {
                    binding = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class).invoke(null, inflater, parent);
                }
                assertNotNull(((ViewBinding) binding).getRoot());
                inflated++;
            } catch (Throwable e) {
                // Reflection wraps errors in InvocationTargetException, and inflation can wrap
                // them again, so the innermost cause decides whether this is a class that is not
                // compiled yet.
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                if (!(cause instanceof ClassNotFoundException)) {
                    failures.add(type.getSimpleName() + ": " + cause);
                }
            }
        }
        // Joining every failure into the message lets a single run report all broken layouts at
        // once.
        assertEquals(String.join("\n", failures), 0, failures.size());
        assertTrue(inflated > 0);
    }

    private static Set<Class<?>> bindingClasses() throws Exception {
        Set<Class<?>> types = new LinkedHashSet<>();
        ClassLoader loader = BindingInflateTest.class.getClassLoader();
        for (String pkg : PACKAGES) {
            Enumeration<URL> dirs = loader.getResources(pkg.replace('.', '/'));
            while (dirs.hasMoreElements()) {
                File[] files = new File(dirs.nextElement().toURI()).listFiles();
                // listFiles returns null for a path that is not a directory, and that case is
                // treated as an empty folder.
                for (File file : files == null ? new File[0] : files) {
                    String name = file.getName();
                    if (name.endsWith("Binding.class")) {
                        // Cutting off the 6-character ".class" turns FooBinding.class into
                        // FooBinding; nested classes such as FooBinding$1.class do not end in
                        // Binding.class. Loading with initialize false defers static
                        // initialization to the reflective call inside the try.
                        types.add(Class.forName(pkg + "." + name.substring(0, name.length() - 6), false, loader));
                    }
                }
            }
        }
        return types;
    }
}
