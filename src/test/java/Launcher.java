import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app as Android would and plays user actions on it: the backend stand-in runs on this
 * machine and the base-URL setting points at it, the Application starts, then the activity that the
 * manifest's MAIN/LAUNCHER filter names. Actions (-Dlauncher.actions, separated by ';'):
 * click:NAME (a view by id name, else by its text), type:NAME=TEXT (TEXT @sms:PHONE = the code the backend logged), back, wait.
 * After each step it prints the current activity and the texts on screen; the last screen is saved
 * as target/screenshots/launcher.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private Application app;
    private Object backend;

    @Test
    public void run() throws Exception {
        backend = Class.forName("backend.BackendServer").getMethod("start", int.class).invoke(null, 0);
        System.setProperty("backend.url", (String) backend.getClass().getMethod("baseUrl").invoke(backend));
        try {
            app = ApplicationProvider.getApplicationContext();
            ShadowChoreographer.setPaused(true); // frames come with the clock, so endless animations leave the looper idle between them
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            start(launch);
            step("start");
            String actions = System.getProperty("launcher.actions", "");
            for (String action : actions.split(";")) {
                if (!action.isBlank()) step(action.trim());
            }
            screenshot();
        } finally {
            backend.getClass().getMethod("stop").invoke(backend);
        }
    }

    private void start(Intent intent) throws ClassNotFoundException {
        ComponentName component = intent.getComponent();
        Class<? extends Activity> type = Class.forName(component.getClassName()).asSubclass(Activity.class);
        stack.add(Robolectric.buildActivity(type, intent).setup());
    }

    private void step(String action) throws Exception {
        Activity top = current();
        if (action.startsWith("click:")) {
            View view = find(action.substring(6));
            if (view == null) throw new AssertionError("no view " + action);
            while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent(); // a tap lands on the clickable parent
            view.performClick();
        } else if (action.startsWith("type:")) {
            String[] parts = action.substring(5).split("=", 2);
            View view = find(parts[0]);
            if (!(view instanceof EditText)) throw new AssertionError("no field " + parts[0]);
            String text = parts[1].startsWith("@sms:") // the code the backend logged for that phone
                    ? (String) backend.getClass().getMethod("lastSmsCode", String.class).invoke(backend, parts[1].substring(5)) : parts[1];
            ((EditText) view).setText(text);
        } else if (action.equals("back")) {
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) dialog.onBackPressed(); else if (top != null) top.onBackPressed();
        } else if (!action.equals("wait") && !action.equals("start")) {
            throw new AssertionError("unknown action " + action);
        }
        waitIdle();
        Activity now = current();
        System.out.println("== " + action + " -> " + (now == null ? "(app ended)" : now.getClass().getName()));
        for (View root : roots()) System.out.println("   " + texts(root, new ArrayList<>()));
    }

    /** Runs the main looper (and its delayed tasks) until no HTTP call is running and nothing is queued. */
    private void waitIdle() throws Exception {
        int quiet = 0;
        for (int i = 0; i < 600 && quiet < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) start(next);
            boolean busy = Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.getName().startsWith("OkHttp http"));
            quiet = busy || !shadowOf(Looper.getMainLooper()).isIdle() ? 0 : quiet + 1;
            Thread.sleep(20);
        }
    }

    private Activity current() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity a = stack.get(i).get();
            if (!a.isFinishing() && !a.isDestroyed()) return a;
        }
        return null;
    }

    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        Activity top = current();
        if (top != null) roots.add(top.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) roots.add(dialog.getWindow().getDecorView());
        return roots;
    }

    private View find(String name) {
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = id != 0 ? roots.get(i).findViewById(id) : null;
            if (v == null) v = byText(roots.get(i), name);
            if (v != null) return v;
        }
        return null;
    }

    private static View byText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = byText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static List<String> texts(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) texts(g.getChildAt(i), out);
        }
        return out;
    }

    private void screenshot() throws Exception {
        List<View> roots = roots();
        if (roots.isEmpty()) return;
        View root = roots.get(roots.size() - 1);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screenshots/launcher.png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }
}
