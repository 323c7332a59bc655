/*
 * Checks that every generated ViewBinding class in the build output inflates. It first compares
 * the number of binding sources, less those listed in compile-exclude.txt, with the number of
 * compiled binding classes. Then it calls each class's static inflate with a themed activity's
 * inflater. Each failure's innermost cause is gathered, so one run reports all broken layouts
 * together.
 */
package com.fenvavex.jiemeng.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.fenvavex.jiemeng.R;
import com.github.piasy.biv.BigImageViewer;
import com.github.piasy.biv.loader.glide.GlideImageLoader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/** Every compiled binding class inflates its layout and finds each view it binds. */
@RunWith(RobolectricTestRunner.class)
public class BindingsInflateTest {

    @Test
    public void everyBindingInflates() throws Exception {
        String pkg = "com/fenvavex/jiemeng/databinding/";
        List<String> excluded = Files.readAllLines(Paths.get("compile-exclude.txt"));
        // Exclusions are matched as the package path plus the file name, so each line in
        // compile-exclude.txt must carry that full relative path.
        String[] sources = new File("src/main/java/" + pkg).list((d, n) -> n.endsWith("Binding.java") && !excluded.contains(pkg + n));
        String[] compiled = new File("target/classes/" + pkg).list((d, n) -> n.endsWith("Binding.class"));
        // A mismatch means a source binding went uncompiled or a stale class remains, and it is
        // caught before any inflation.
        assertEquals(sources.length, compiled.length);

        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup builds the views, so attributes that layouts resolve from
        // AppTheme reach the inflater.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        // Layouts holding BigImageViewer views need the viewer initialized before they inflate.
        BigImageViewer.initialize(GlideImageLoader.with(activity.getApplicationContext())); // as MyApplication does
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failures = new ArrayList<>();
        for (String name : compiled) {
            Class<?> cls = Class.forName("com.fenvavex.jiemeng.databinding." + name.replace(".class", ""));
            try {
                // A fresh FrameLayout parent with attachToRoot false lets layout params resolve
                // without adding the view anywhere.
                ViewBinding binding = (ViewBinding) cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                        .invoke(null, inflater, new FrameLayout(activity), false);
                assertTrue(binding.getRoot() != null);
            } catch (Throwable e) {
                // Reflection wraps inflation errors in InvocationTargetException, often around an
                // InflateException, so the innermost cause names the real problem.
                Throwable cause = e;
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failures.add(cls.getSimpleName() + ": " + cause);
            }
        }
        // The failures, joined with newlines, form the assertion message, listing every broken
        // binding at once.
        assertEquals(String.join("\n", failures), 0, failures.size());
        System.out.println(compiled.length + " bindings inflate");
    }
}
