/*
 * Inflates every layout in R.layout that has a generated BindingImpl class in this package and
 * skips layouts without one. For each, it checks that DataBindingUtil returns exactly that class,
 * that every public field of its parent binding class holds a view, and that
 * executePendingBindings does not throw. Failures are collected so that a single run reports all
 * broken layouts together.
 */
package com.selrovio.mobileapp.databinding;

import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LayoutBindingsTest {

    @Test
    public void everyBoundLayoutInflatesToItsBindingImpl() throws Exception {
        // A themed context lets theme attributes used by the layouts resolve during inflation.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> failures = new ArrayList<>();
        int checked = 0;
        for (Field field : R.layout.class.getFields()) {
            Class<?> implClass;
            try {
                implClass = Class.forName(getClass().getPackage().getName() + "." + implName(field.getName()));
            } catch (ClassNotFoundException e) {
                continue; // a layout without a binding
            }
            checked++;
            try {
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, field.getInt(null),
                        new FrameLayout(context), false);
                if (binding == null || binding.getClass() != implClass) {
                    failures.add(field.getName() + ": got " + (binding == null ? null : binding.getClass().getName()));
                    continue;
                }
                // The superclass is the binding class whose public fields are the bound views; a
                // null field means the layout lacks that view.
                for (Field view : implClass.getSuperclass().getDeclaredFields()) {
                    if (Modifier.isPublic(view.getModifiers()) && view.get(binding) == null) {
                        failures.add(field.getName() + ": no view for " + view.getName());
                    }
                }
                binding.executePendingBindings();
            } catch (Throwable t) {
                // Walks to the root cause so that the report shows both the thrown error and what
                // lay under it.
                Throwable cause = t;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failures.add(field.getName() + ": " + t + (cause != t ? " <- " + cause : ""));
            }
        }
        // Guards against a vacuous pass if the naming rule finds no binding class at all.
        assertTrue("no layout with a binding found", checked > 0);
        assertTrue(failures.size() + " of " + checked + " layouts fail:\n" + String.join("\n", failures),
                failures.isEmpty());
    }

    /**
     * Capitalizes the first letter of each underscore-separated part and leaves the rest as it is.
     * For example, "fragment_home_unauthorized" gives "FragmentHomeUnauthorizedBindingImpl"; empty
     * parts from repeated underscores add nothing.
     */
    private static String implName(String layoutName) {
        StringBuilder name = new StringBuilder();
        for (String part : layoutName.split("_")) {
            if (!part.isEmpty()) {
                name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        return name.append("BindingImpl").toString();
    }
}
