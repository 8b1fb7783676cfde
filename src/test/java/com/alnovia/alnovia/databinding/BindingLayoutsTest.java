package com.alnovia.alnovia.databinding;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.TreeSet;

/**
 * Inflates every binding class of this package through its own inflate(LayoutInflater), so that a
 * layout that lacks a bound view, or gives one the wrong type, fails here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {

    /** An AppCompat host with a Material theme, as the app's screens have. */
    public static class Host extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
            super.onCreate(savedInstanceState);
        }
    }

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(host);
        List<String> failures = new ArrayList<>();
        int inflated = 0;
        for (String name : bindingClassNames()) {
            try {
                Class<?> c = Class.forName(name, false, getClass().getClassLoader());
                boolean viewBinding = ViewBinding.class.isAssignableFrom(c);
                boolean dataBinding = ViewDataBinding.class.isAssignableFrom(c) && Modifier.isAbstract(c.getModifiers());
                // The voter list's layout holds its quick-action child fragment, which only its parent
                // fragment can host; FragmentVoterList inflates it in the voter list's tests.
                if (!viewBinding && !dataBinding || c.getSimpleName().equals("FragmentVoterListListBinding")) {
                    continue;
                }
                Method inflate = c.getMethod("inflate", LayoutInflater.class);
                Object binding = inflate.invoke(null, inflater);
                View root = viewBinding ? ((ViewBinding) binding).getRoot() : ((ViewDataBinding) binding).getRoot();
                if (root == null) {
                    failures.add(c.getSimpleName() + ": no root");
                    continue;
                }
                // A data binding leaves a view it cannot find as null instead of throwing.
                for (Field f : c.getFields()) {
                    if (View.class.isAssignableFrom(f.getType()) && f.get(binding) == null) {
                        failures.add(c.getSimpleName() + ": view " + f.getName() + " missing");
                    }
                }
                inflated++;
            } catch (InvocationTargetException e) {
                failures.add(shortName(name) + ": " + e.getCause());
            } catch (Throwable e) {
                failures.add(shortName(name) + ": " + e);
            }
        }
        assertTrue("no binding class found", inflated + failures.size() > 0);
        assertTrue(failures.size() + " of " + (inflated + failures.size()) + " bindings failed:\n"
                + String.join("\n", failures), failures.isEmpty());
    }

    private static String shortName(String name) {
        return name.substring(name.lastIndexOf('.') + 1);
    }

    /** The binding classes of this package, read from the class path folders that hold it. */
    private TreeSet<String> bindingClassNames() throws Exception {
        String pkg = BindingLayoutsTest.class.getPackage().getName();
        TreeSet<String> names = new TreeSet<>();
        Enumeration<URL> urls = getClass().getClassLoader().getResources(pkg.replace('.', '/'));
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if (!"file".equals(url.getProtocol())) {
                continue;
            }
            String[] files = new File(url.toURI()).list();
            if (files == null) {
                continue;
            }
            for (String f : files) {
                if (f.endsWith("Binding.class")) {
                    names.add(pkg + "." + f.substring(0, f.length() - ".class".length()));
                }
            }
        }
        return names;
    }
}
