import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.IBinder;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.provider.CalendarContract;
import android.provider.MediaStore;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.Choreographer;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;
import androidx.test.core.app.ApplicationProvider;
import com.fenvavex.jiemeng.ShadowDeviceCamera;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowViewRootImpl;
import org.robolectric.util.ReflectionHelpers;

/**
 * Starts the app as Android would and plays the device's part while a user acts on it: the backend stand-in runs
 * on this machine and the base-URL setting points at it, the Application starts, then the activity that the
 * manifest's MAIN/LAUNCHER filter names. The device keeps the task's screens (lifecycle, launch modes, results),
 * finds views in every window on screen, draws the windows each frame, answers permission requests as a user who
 * allows them, and has an album, a camera, a keyboard, a system picker and a calendar. Actions (-Dlauncher.actions, separated by ';'): see the README's
 * "Start the app". After each step it prints the current activity, the lifecycle calls, the latest new toast and
 * the texts of each window (top first); the last screen is saved as target/screenshots/launcher.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp") // a phone as wide as the app's fixed sizes (the 359dp video dialog) assume
public class Launcher {

    /** A screen in the task: who started it, with which intent and request code, and whether it is resumed or stopped. */
    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        final Activity starter;
        final Intent intent;
        final int requestCode;
        boolean started;
        boolean resumed;
        boolean stopped;

        Screen(ActivityController<? extends Activity> controller, Activity starter, Intent intent, int requestCode) {
            this.controller = controller;
            this.starter = starter;
            this.intent = intent;
            this.requestCode = requestCode;
        }

        Activity activity() {
            return controller.get();
        }
    }

    private final List<Screen> stack = new ArrayList<>();
    private final List<String> lifecycle = new ArrayList<>();
    private final List<String> notes = new ArrayList<>(); // what the device did during the step
    private final DeviceStore media = new DeviceStore(true);
    private final DeviceStore calendar = new DeviceStore(false);
    private final ShadowActivity instrumentation = shadowOf(new Activity()); // reads the starts that the instrumentation logged
    private boolean background; // the task was moved to the back: the home screen shows
    private Uri photo; // the image the user last named: the cameras take it, the system picker returns it
    private int toasts;
    private final Set<View> drawn = Collections.newSetFromMap(new WeakHashMap<>()); // windows the display has drawn
    private Bitmap frame; // what the display draws into
    private Application app;
    private Object backend;

    @Test
    public void run() throws Exception {
        backend = Class.forName("backend.BackendServer").getMethod("start", int.class).invoke(null, 0);
        System.setProperty("backend.url", (String) backend.getClass().getMethod("baseUrl").invoke(backend));
        try {
            app = ApplicationProvider.getApplicationContext();
            ShadowChoreographer.setPaused(true); // frames come with the clock, so endless animations leave the looper idle between them
            Choreographer.getInstance().postCallback(Choreographer.CALLBACK_COMMIT, this::display, null);
            app.registerActivityLifecycleCallbacks(new LifecycleLog());
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> { // on a phone the app stops; here it is printed
                note("uncaught in thread " + thread.getName() + ": " + e);
                e.printStackTrace();
            });
            installDevice();
            String album = System.getProperty("launcher.album");
            if (album != null) addToAlbum(new File(album));
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            start(launch, null, -1);
            step("start");
            String actions = System.getProperty("launcher.actions", "");
            for (String action : actions.split(";")) {
                if (!action.isBlank()) step(action.trim());
            }
            screenshot();
        } finally {
            media.db.close();
            calendar.db.close();
            backend.getClass().getMethod("stop").invoke(backend);
        }
    }

    // ---- the device: apps that answer the app's outside intents, the media store and the calendar ----

    private void installDevice() {
        PackageManager pm = app.getPackageManager();
        String[][] apps = {
            {"com.android.camera", "Camera", MediaStore.ACTION_IMAGE_CAPTURE},
            {"com.android.gallery", "Gallery", Intent.ACTION_PICK, Intent.ACTION_GET_CONTENT, Intent.ACTION_OPEN_DOCUMENT},
        };
        for (String[] a : apps) {
            ComponentName component = new ComponentName(a[0], a[0] + "." + a[1]);
            shadowOf(pm).addActivityIfNotPresent(component);
            for (int i = 2; i < a.length; i++) {
                IntentFilter filter = new IntentFilter(a[i]);
                filter.addCategory(Intent.CATEGORY_DEFAULT);
                try {
                    filter.addDataType("image/*");
                } catch (IntentFilter.MalformedMimeTypeException e) {
                    throw new IllegalStateException(e);
                }
                shadowOf(pm).addIntentFilterForActivity(component, filter);
                IntentFilter any = new IntentFilter(a[i]);
                any.addCategory(Intent.CATEGORY_DEFAULT);
                shadowOf(pm).addIntentFilterForActivity(component, any);
            }
        }
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // the phone's shared storage
        register(MediaStore.AUTHORITY, media);
        register(CalendarContract.AUTHORITY, calendar);
    }

    private void register(String authority, ContentProvider provider) {
        ProviderInfo info = new ProviderInfo();
        info.authority = authority;
        provider.attachInfo(app, info);
        ShadowContentResolver.registerProviderInternal(authority, provider);
    }

    /** Puts an image file, or each image in a folder, into the device's album; the last one is the named photo. */
    private void addToAlbum(File file) {
        File[] files = file.isDirectory() ? file.listFiles() : new File[] {file};
        if (files == null) throw new AssertionError("no album " + file);
        Arrays.sort(files);
        for (File f : files) {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(f.getAbsolutePath(), bounds);
            if (bounds.outWidth <= 0) continue; // not an image
            try (Cursor c = media.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[] {"_id"}, "_data=?", new String[] {f.getAbsolutePath()}, null)) {
                if (c.moveToFirst()) { // already there: it becomes the named photo
                    photo = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, c.getLong(0));
                    continue;
                }
            }
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DATA, f.getAbsolutePath());
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, f.getName());
            values.put(MediaStore.MediaColumns.MIME_TYPE, bounds.outMimeType);
            values.put(MediaStore.MediaColumns.DATE_MODIFIED, f.lastModified() / 1000);
            values.put(MediaStore.MediaColumns.DATE_TAKEN, f.lastModified());
            photo = media.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
        ShadowDeviceCamera.setPhoto(photo); // what the hardware camera (android.hardware.Camera) takes too
    }

    /**
     * The device's content provider for one authority: keeps rows for the run in an in-memory SQLite database,
     * a table per first path segment (the media store keeps one table, "files", for every kind); a trailing
     * number in a uri is the row's _id. Columns come with the values, projections and selections that name them.
     * Media rows get a file under the external storage; their size and bounds are read from the file. The app's threads
     * take turns.
     */
    private final class DeviceStore extends ContentProvider {
        /** Columns that CalendarContract and MediaStore keep as numbers, so that a selection's text arguments compare as numbers. */
        private static final Set<String> NUMBERS = Set.of("_size", "width", "height", "duration", "orientation", "media_type", "bucket_id",
                "date_added", "date_modified", "datetaken", "is_pending", "calendar_id", "event_id", "dtstart", "dtend", "minutes", "method",
                "hasAlarm", "allDay", "visible", "deleted", "calendar_access_level", "sync_events");
        private static final Pattern NO_COLUMN = Pattern.compile("no such column: ([\\w.]+)");
        private final SQLiteDatabase db = SQLiteDatabase.create(null);
        private final boolean media;

        DeviceStore(boolean media) {
            this.media = media;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        private String table(Uri uri) {
            return media ? "files" : uri.getPathSegments().get(0);
        }

        private int mediaType(Uri uri) {
            List<String> path = uri.getPathSegments();
            return path.contains("images") ? MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
                    : path.contains("video") ? MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
                    : path.contains("audio") ? MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO : 0;
        }

        private String where(Uri uri, String selection) {
            List<String> parts = new ArrayList<>();
            String last = uri.getLastPathSegment();
            if (last != null && last.matches("\\d+")) parts.add("_id=" + last);
            if (media && mediaType(uri) != 0) parts.add("media_type=" + mediaType(uri));
            if (selection != null && !selection.isBlank()) parts.add("(" + selection + ")");
            return parts.isEmpty() ? null : String.join(" AND ", parts);
        }

        private void columns(String table, Iterable<String> names) {
            columns(table, names, null);
        }

        /** Creates [table] and adds the columns of [names] it lacks, typed by their [values] or as the provider types them. */
        private void columns(String table, Iterable<String> names, ContentValues values) {
            db.execSQL("CREATE TABLE IF NOT EXISTS \"" + table + "\" (_id INTEGER PRIMARY KEY AUTOINCREMENT)");
            Set<String> have = new LinkedHashSet<>();
            try (Cursor c = db.rawQuery("PRAGMA table_info(\"" + table + "\")", null)) {
                while (c.moveToNext()) have.add(c.getString(1));
            }
            if (names == null) return;
            for (String name : names) {
                if (!name.matches("\\w+") || !have.add(name)) continue;
                Object value = values == null ? null : values.get(name);
                String type = value instanceof Double || value instanceof Float ? "REAL"
                        : value instanceof Number || value instanceof Boolean || NUMBERS.contains(name) ? "INTEGER" : value instanceof String ? "TEXT" : "";
                db.execSQL("ALTER TABLE \"" + table + "\" ADD COLUMN \"" + name + "\" " + type);
            }
        }

        /** Runs [sql]; a column the statement names that the table lacks yet is added, as an empty one. */
        private <T> T withColumns(String table, java.util.function.Supplier<T> sql) {
            columns(table, null);
            for (int i = 0; ; i++) {
                try {
                    return sql.get();
                } catch (SQLiteException e) {
                    Matcher m = NO_COLUMN.matcher(String.valueOf(e.getMessage()));
                    if (i > 50 || !m.find()) throw e;
                    String name = m.group(1);
                    columns(table, List.of(name.substring(name.lastIndexOf('.') + 1)));
                }
            }
        }

        @Override
        public synchronized Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
            Bundle a = args == null ? Bundle.EMPTY : args;
            return select(uri, projection, a.getString(ContentResolver.QUERY_ARG_SQL_SELECTION),
                    a.getStringArray(ContentResolver.QUERY_ARG_SQL_SELECTION_ARGS), a.getString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER),
                    a.getString(ContentResolver.QUERY_ARG_SQL_LIMIT));
        }

        @Override
        public synchronized Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return select(uri, projection, selection, args, sortOrder, null);
        }

        private Cursor select(Uri uri, String[] projection, String selection, String[] args, String sortOrder, String limit) {
            String table = table(uri);
            if (media) scan();
            if (projection != null) columns(table, Arrays.asList(projection));
            Matcher offset = Pattern.compile("\\s*(\\d+)\\s+offset\\s+(\\d+)\\s*", Pattern.CASE_INSENSITIVE).matcher(limit == null ? "" : limit);
            String rows = offset.matches() ? offset.group(2) + "," + offset.group(1) : limit; // "N offset M", as SQLite's LIMIT M,N
            Cursor rowsFound = withColumns(table, () -> db.query(table, projection, where(uri, selection), args, null, null, sortOrder, rows));
            if (!media) note("calendar: query " + uri.getPath() + " -> " + rowsFound.getCount() + " rows");
            return rowsFound;
        }

        @Override
        public synchronized Uri insert(Uri uri, ContentValues values) {
            String table = table(uri);
            ContentValues v = new ContentValues(values);
            if (media) describe(uri, v);
            columns(table, v.keySet(), v);
            long id = db.insert(table, null, v);
            if (!media) note("calendar: insert " + uri.getPath() + " " + values + " -> _id " + id);
            else note("media store: " + v.getAsString(MediaStore.MediaColumns.DATA) + " -> " + ContentUris.withAppendedId(uri, id));
            if (id < 0) return null;
            Uri base = uri.getLastPathSegment() != null && uri.getLastPathSegment().matches("\\d+")
                    ? Uri.parse(uri.toString().substring(0, uri.toString().lastIndexOf('/'))) : uri;
            return ContentUris.withAppendedId(base.buildUpon().clearQuery().build(), id);
        }

        /** A new media row gets what the media store fills in: its kind, its file, its folder and its dates. */
        private void describe(Uri uri, ContentValues v) {
            if (!v.containsKey(MediaStore.Files.FileColumns.MEDIA_TYPE)) v.put(MediaStore.Files.FileColumns.MEDIA_TYPE, mediaType(uri));
            String name = v.getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
            if (!v.containsKey(MediaStore.MediaColumns.DATA)) {
                String folder = v.containsKey(MediaStore.MediaColumns.RELATIVE_PATH)
                        ? v.getAsString(MediaStore.MediaColumns.RELATIVE_PATH) : Environment.DIRECTORY_PICTURES;
                String mime = String.valueOf(v.getAsString(MediaStore.MediaColumns.MIME_TYPE));
                if (name == null) name = "IMG_" + System.currentTimeMillis();
                if (!name.contains(".") && mime.contains("/")) name += "." + mime.substring(mime.indexOf('/') + 1).replace("jpeg", "jpg"); // the store names the file's kind
                v.put(MediaStore.MediaColumns.DATA, new File(new File(Environment.getExternalStorageDirectory(), folder), name).getAbsolutePath());
            }
            File file = new File(v.getAsString(MediaStore.MediaColumns.DATA));
            if (name == null) v.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
            v.put(MediaStore.MediaColumns.TITLE, file.getName().replaceFirst("\\.[^.]*$", ""));
            v.put(MediaStore.MediaColumns.BUCKET_ID, file.getParentFile().getAbsolutePath().toLowerCase().hashCode());
            v.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, file.getParentFile().getName());
            if (!v.containsKey(MediaStore.MediaColumns.RELATIVE_PATH)) v.put(MediaStore.MediaColumns.RELATIVE_PATH, file.getParentFile().getName() + "/");
            long now = System.currentTimeMillis();
            if (!v.containsKey(MediaStore.MediaColumns.DATE_ADDED)) v.put(MediaStore.MediaColumns.DATE_ADDED, now / 1000);
            if (!v.containsKey(MediaStore.MediaColumns.DATE_MODIFIED)) v.put(MediaStore.MediaColumns.DATE_MODIFIED, now / 1000);
            if (!v.containsKey(MediaStore.MediaColumns.DATE_TAKEN)) v.put(MediaStore.MediaColumns.DATE_TAKEN, now);
            v.put(MediaStore.MediaColumns.ORIENTATION, 0);
            v.put(MediaStore.MediaColumns.SIZE, 0);
            v.put(MediaStore.MediaColumns.IS_PENDING, 0);
        }

        /** Reads size and bounds of media files written since their rows were made, as the media scanner does. */
        private void scan() {
            columns("files", List.of(MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.WIDTH, MediaStore.MediaColumns.HEIGHT));
            List<Object[]> rows = new ArrayList<>();
            try (Cursor c = db.rawQuery("SELECT _id, _data, _size FROM files", null)) {
                while (c.moveToNext()) rows.add(new Object[] {c.getLong(0), c.getString(1), c.getLong(2)});
            }
            for (Object[] row : rows) {
                File file = row[1] == null ? null : new File((String) row[1]);
                if (file == null || !file.isFile() || file.length() == (Long) row[2]) continue;
                BitmapFactory.Options bounds = new BitmapFactory.Options();
                bounds.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
                ContentValues v = new ContentValues();
                v.put(MediaStore.MediaColumns.SIZE, file.length());
                v.put(MediaStore.MediaColumns.WIDTH, Math.max(bounds.outWidth, 0));
                v.put(MediaStore.MediaColumns.HEIGHT, Math.max(bounds.outHeight, 0));
                db.update("files", v, "_id=" + row[0], null);
            }
        }

        @Override
        public synchronized int update(Uri uri, ContentValues values, String selection, String[] args) {
            String table = table(uri);
            columns(table, values.keySet(), values);
            return withColumns(table, () -> db.update(table, values, where(uri, selection), args));
        }

        @Override
        public synchronized int delete(Uri uri, String selection, String[] args) {
            String table = table(uri);
            int count = withColumns(table, () -> db.delete(table, where(uri, selection), args));
            if (!media) note("calendar: delete " + uri.getPath() + " -> " + count + " rows");
            return count;
        }

        @Override
        public synchronized String getType(Uri uri) {
            if (!media) return null;
            try (Cursor c = query(uri, new String[] {MediaStore.MediaColumns.MIME_TYPE}, null, null, null)) {
                return c.moveToFirst() ? c.getString(0) : null;
            }
        }

        @Override
        public synchronized ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            String path = null;
            if (media) {
                try (Cursor c = query(uri, new String[] {MediaStore.MediaColumns.DATA}, null, null, null)) {
                    if (c.moveToFirst()) path = c.getString(0);
                }
            }
            if (path == null) throw new FileNotFoundException(uri.toString());
            File file = new File(path);
            if (mode.contains("w")) file.getParentFile().mkdirs();
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        }
    }

    // ---- the task: screens, launch modes, results, permissions ----

    /** Starts [intent] from [starter] as Android does: an activity of the app, else the device's answer. */
    private void start(Intent intent, Activity starter, int requestCode) throws Exception {
        Intent target = intent;
        if (Intent.ACTION_CHOOSER.equals(intent.getAction()) && intent.getParcelableExtra(Intent.EXTRA_INTENT) != null) {
            target = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        }
        ComponentName component = target.getComponent();
        if (component == null) {
            ResolveInfo info = app.getPackageManager().resolveActivity(target, 0);
            if (info != null && info.activityInfo.packageName.equals(app.getPackageName())) {
                component = new ComponentName(app, info.activityInfo.name);
            }
        }
        Class<?> type = null;
        try {
            if (component != null) type = Class.forName(component.getClassName());
        } catch (ClassNotFoundException e) {
            type = null; // another app's activity
        }
        if (type == null || !Activity.class.isAssignableFrom(type)) {
            answer(intent, target, starter, requestCode);
            return;
        }
        int launchMode = ActivityInfo.LAUNCH_MULTIPLE;
        try {
            launchMode = app.getPackageManager().getActivityInfo(component, 0).launchMode;
        } catch (PackageManager.NameNotFoundException e) {
            // not in the manifest: a standard activity
        }
        int flags = intent.getFlags();
        if ((flags & Intent.FLAG_ACTIVITY_NEW_TASK) != 0 && (flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            for (int i = stack.size() - 1; i >= 0; i--) close(stack.get(i), false);
        }
        boolean singleTask = launchMode == ActivityInfo.LAUNCH_SINGLE_TASK || launchMode == ActivityInfo.LAUNCH_SINGLE_INSTANCE;
        boolean singleTop = singleTask || launchMode == ActivityInfo.LAUNCH_SINGLE_TOP || (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
        Screen existing = null;
        if (singleTask || (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0) {
            for (int i = stack.size() - 1; i >= 0 && existing == null; i--) {
                if (live(stack.get(i)) && stack.get(i).activity().getClass() == type) existing = stack.get(i);
            }
        } else if (singleTop && top() != null && top().activity().getClass() == type) {
            existing = top();
        }
        Screen below = topmost();
        if (below != null && below.resumed) pause(below);
        if (existing != null && singleTop) { // that one comes back with the intent; those above it go
            existing.controller.newIntent(intent);
            log(existing.activity(), "newIntent");
            if (existing.stopped) {
                restart(existing);
                existing.stopped = false;
            }
            resume(existing);
            for (int i = stack.size() - 1; stack.get(i) != existing; i--) close(stack.get(i), false);
            return;
        }
        if (existing != null) { // CLEAR_TOP on a standard activity: it and those above go, and it is made again
            while (stack.contains(existing)) close(stack.get(stack.size() - 1), false);
            below = topmost();
        }
        @SuppressWarnings("unchecked")
        ActivityController<? extends Activity> controller =
                Robolectric.buildActivity((Class<? extends Activity>) type, new Intent(intent).setComponent(component));
        if (requestCode >= 0 && starter != null) shadowOf(controller.get()).setCallingActivity(starter.getComponentName());
        if (intent.getExtras() != null && !intent.getExtras().isEmpty()) note("intent to " + type.getSimpleName() + ": " + intent.getExtras());
        Screen screen = new Screen(controller, starter, intent, requestCode);
        stack.add(screen);
        controller.create();
        if (controller.get().isFinishing()) return; // finished in onCreate: settle() destroys it
        controller.start().postCreate(null);
        screen.started = true;
        resume(screen);
        controller.visible();
        if (below != null && live(below) && !below.stopped) {
            below.controller.stop();
            below.stopped = true;
        }
    }

    private void restart(Screen s) {
        log(s.activity(), "restart");
        s.controller.restart();
    }

    private void pause(Screen s) {
        s.controller.topActivityResumed(false).pause();
        s.resumed = false;
    }

    private void resume(Screen s) {
        s.controller.resume().topActivityResumed(true);
        s.resumed = true;
    }

    private static boolean live(Screen s) {
        return !s.activity().isFinishing() && !s.activity().isDestroyed();
    }

    /** The top screen that is not finishing. */
    private Screen top() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (live(stack.get(i))) return stack.get(i);
        }
        return null;
    }

    /** The top screen not destroyed yet, finishing or not. */
    private Screen topmost() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (!stack.get(i).activity().isDestroyed()) return stack.get(i);
        }
        return null;
    }

    private Activity current() {
        Screen top = top();
        return top == null ? null : top.activity();
    }

    private Screen screenOf(Activity activity) {
        for (Screen s : stack) {
            if (s.activity() == activity) return s;
        }
        return null;
    }

    /**
     * Ends screen [s] (finished, or dropped by the task): pause, stop, destroy, and its windows go with it; a screen
     * started for a result hands it to its starter. When [back] and it was on top, the one beneath comes back
     * (restart, the result, resume) before it stops.
     */
    private void close(Screen s, boolean back) {
        Activity activity = s.activity();
        boolean wasTop = topmost() == s;
        if (!activity.isFinishing()) activity.finish();
        if (s.resumed) pause(s);
        Screen below = back && wasTop ? top() : null;
        if (below != null && below.stopped) {
            restart(below);
            below.stopped = false;
        }
        if (s.requestCode >= 0 && s.starter != null && !s.starter.isDestroyed()) {
            shadowOf(s.starter).receiveResult(s.intent, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
        }
        if (below != null && !below.resumed) resume(below);
        List<View> windows = windowsOf(activity);
        if (s.started && !s.stopped) s.controller.stop(); // one that finished in onCreate goes straight to onDestroy
        s.stopped = true;
        s.controller.destroy();
        List<View> open = WindowManagerGlobal.getInstance().getWindowViews();
        for (View w : windows) {
            if (open.contains(w)) WindowManagerGlobal.getInstance().removeView(w, true); // a leaked dialog or popup goes with its screen
        }
        stack.remove(s);
    }

    /**
     * The device's answer to an intent no activity of the app takes: permission requests are allowed, the camera
     * writes the named photo, the system picker returns it; anything else opens outside the app, and the user comes
     * back with nothing.
     */
    private void answer(Intent intent, Intent target, Activity starter, int requestCode) throws Exception {
        String action = String.valueOf(target.getAction());
        Intent data = null;
        int result = Activity.RESULT_CANCELED;
        boolean dialog = false;
        if (action.endsWith(".REQUEST_PERMISSIONS")) {
            String[] names = target.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
            if (names == null) names = target.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
            if (names == null) names = new String[0];
            int[] grants = allow(names);
            data = new Intent().putExtra("androidx.activity.result.contract.extra.PERMISSIONS", names)
                    .putExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS", grants)
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, grants);
            result = Activity.RESULT_OK;
            dialog = true;
        } else if (action.equals(MediaStore.ACTION_IMAGE_CAPTURE) && photo != null) {
            Uri output = target.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            try (InputStream in = app.getContentResolver().openInputStream(photo)) {
                if (output != null) {
                    try (OutputStream out = app.getContentResolver().openOutputStream(output)) {
                        in.transferTo(out);
                    }
                    data = new Intent().setData(output);
                } else {
                    data = new Intent().putExtra("data", BitmapFactory.decodeStream(in));
                }
            }
            note("camera: took " + photo + " -> " + (output == null ? "data" : output));
            result = Activity.RESULT_OK;
        } else if ((action.equals(Intent.ACTION_PICK) || action.equals(Intent.ACTION_GET_CONTENT)
                || action.equals(Intent.ACTION_OPEN_DOCUMENT)) && photo != null) {
            data = new Intent().setData(photo);
            note("picker: chose " + photo);
            result = Activity.RESULT_OK;
        } else {
            note("outside the app: " + target);
        }
        Screen screen = starter == null ? null : screenOf(starter);
        if (screen != null && screen.resumed) pause(screen);
        if (screen != null && !dialog && !screen.stopped) { // the other app covered it
            screen.controller.stop();
            restart(screen);
        }
        if (requestCode >= 0 && starter != null) shadowOf(starter).receiveResult(intent, result, data);
        if (screen != null && live(screen) && !screen.resumed) resume(screen);
    }

    /** Grants [names] as a user who allows them; the grant results, all granted. */
    private int[] allow(String[] names) {
        shadowOf(app).grantPermissions(names);
        int[] grants = new int[names.length];
        Arrays.fill(grants, PackageManager.PERMISSION_GRANTED);
        note("permissions allowed: " + String.join(", ", names));
        return grants;
    }

    /** Plays what the device does between the app's own work: started activities (and permission requests), finished screens. */
    private boolean settle() throws Exception {
        boolean changed = false;
        List<ShadowActivity.IntentForResult> started = new ArrayList<>();
        ShadowActivity.IntentForResult next;
        while ((next = instrumentation.getNextStartedActivityForResult()) != null) started.add(0, next); // newest first
        while (shadowOf(app).getNextStartedActivity() != null) {
            // the same starts, kept in a second list
        }
        for (ShadowActivity.IntentForResult s : started) {
            Screen from = topmost();
            start(s.intent, from == null ? null : from.activity(), s.requestCode);
            changed = true;
        }
        Screen top = top();
        if (top != null && top.resumed && shadowOf(top.activity()).isTaskMovedToBack()) { // the home screen covers the app
            pause(top);
            top.controller.stop();
            top.stopped = true;
            background = true;
            changed = true;
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (i < stack.size() && stack.get(i).activity().isFinishing()) {
                close(stack.get(i), true);
                changed = true;
            }
        }
        return changed;
    }

    /** Notes what the device did, for the step's print-out. */
    private void note(String text) {
        synchronized (notes) {
            notes.add(text);
        }
    }

    /** Notes a lifecycle call of [a] for the step's print-out. */
    private void log(Activity a, String event) {
        String name = a.getClass().getSimpleName();
        int last = lifecycle.size() - 1;
        if (last >= 0 && lifecycle.get(last).startsWith(name + ":")) lifecycle.set(last, lifecycle.get(last) + " " + event);
        else lifecycle.add(name + ": " + event);
    }

    private class LifecycleLog implements Application.ActivityLifecycleCallbacks {

        @Override public void onActivityCreated(Activity a, Bundle b) { log(a, "create"); }
        @Override public void onActivityStarted(Activity a) { log(a, "start"); }
        @Override public void onActivityResumed(Activity a) { log(a, "resume"); }
        @Override public void onActivityPaused(Activity a) { log(a, "pause"); }
        @Override public void onActivityStopped(Activity a) { log(a, "stop"); }
        @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
        @Override public void onActivityDestroyed(Activity a) { log(a, "destroy"); }
    }

    // ---- the user: steps ----

    private void step(String action) throws Exception {
        if (action.startsWith("click:")) {
            tap(target(action.substring(6)));
        } else if (action.startsWith("type:")) {
            String[] parts = action.substring(5).split("=", 2);
            EditText view = field(parts[0]);
            String text = parts[1].startsWith("@sms:") // the code the backend logged for that phone
                    ? (String) backend.getClass().getMethod("lastSmsCode", String.class).invoke(backend, parts[1].substring(5)) : parts[1];
            view.requestFocus();
            view.setText(text);
        } else if (action.startsWith("enter:")) {
            pressEnter(field(action.substring(6)));
        } else if (action.startsWith("scroll:")) {
            target(action.substring(7));
        } else if (action.startsWith("swipe:")) {
            String[] parts = action.substring(6).split("=", 2);
            swipe(target(parts[0]).view, parts.length > 1 ? parts[1] : "up");
        } else if (action.startsWith("drag:")) {
            String[] parts = action.substring(5).split("=", 2);
            if (parts.length < 2) throw new AssertionError("drag:NAME=TARGET, not " + action);
            drag(target(parts[0]).view, target(parts[1]).view);
        } else if (action.startsWith("wait:")) {
            long end = SystemClock.uptimeMillis() + Math.round(Double.parseDouble(action.substring(5)) * 1000);
            while (SystemClock.uptimeMillis() < end) tick(Math.min(100, end - SystemClock.uptimeMillis()));
        } else if (action.equals("back")) {
            back();
        } else if (action.startsWith("album:")) {
            addToAlbum(new File(action.substring(6)));
        } else if (action.equals("restart") || action.startsWith("restart:")) {
            for (int i = stack.size() - 1; i >= 0; i--) close(stack.get(i), false);
            background = false;
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            if (action.startsWith("restart:")) launch = new Intent(Intent.ACTION_VIEW, Uri.parse(action.substring(8))).setComponent(launch.getComponent());
            start(launch, null, -1);
        } else if (!action.equals("wait") && !action.equals("start")) {
            throw new AssertionError("unknown action " + action);
        }
        waitIdle();
        Activity now = current();
        System.out.println("== " + action + " -> " + (now == null ? "(app ended)" : background ? "(home screen; the app in the background)" : now.getClass().getName()));
        if (!lifecycle.isEmpty()) System.out.println("   lifecycle: " + String.join("; ", lifecycle));
        lifecycle.clear();
        synchronized (notes) {
            for (String n : notes) System.out.println("   " + n);
            notes.clear();
        }
        if (ShadowToast.shownToastCount() > toasts) System.out.println("   toast: " + ShadowToast.getTextOfLatestToast());
        toasts = ShadowToast.shownToastCount();
        for (View root : windows()) System.out.println("   " + kind(root) + " " + texts(root, new ArrayList<>()));
    }

    /** The text field NAME in the top window that has one: once on screen (waited for a while, as in target()), else scrolled away. */
    private EditText field(String name) throws Exception {
        for (long t = 0; t <= SHOW_WAIT; t += 100) {
            for (Target f : matches(name, false)) {
                if (f.view instanceof EditText) return (EditText) f.view;
            }
            if (t < SHOW_WAIT) tick(100);
        }
        for (Target f : matches(name, true)) {
            if (f.view instanceof EditText) return (EditText) f.view;
        }
        throw new AssertionError("no field " + name);
    }

    /**
     * The soft keyboard's action key on [field], pressed as the keyboard does it: the field describes itself to the
     * keyboard (onCreateInputConnection), which performs the field's editor action (its imeOptions, or the action
     * TextView picks for a single line); TextView hands an action no listener takes on as the Enter key's events. A
     * field that asks for no action (multi-line, IME_FLAG_NO_ENTER_ACTION) gets the Enter key's events.
     */
    private void pressEnter(EditText field) {
        View window = field.getRootView();
        if (!window.hasWindowFocus()) { // the window the user types in has the input focus
            ((ShadowViewRootImpl) Shadow.extract(window.getViewRootImpl())).callWindowFocusChanged(true);
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (!field.requestFocus()) note("keyboard: the field takes no focus (" + field.getWidth() + "x" + field.getHeight() + "), its keys reach no view");
        EditorInfo info = new EditorInfo();
        InputConnection keyboard = field.onCreateInputConnection(info);
        if (keyboard == null) throw new AssertionError("not a text field: " + field);
        int action = info.actionLabel != null ? info.actionId : info.imeOptions & EditorInfo.IME_MASK_ACTION;
        if ((info.imeOptions & EditorInfo.IME_FLAG_NO_ENTER_ACTION) == 0 && action != EditorInfo.IME_ACTION_NONE
                && action != EditorInfo.IME_ACTION_UNSPECIFIED) {
            String[] names = {"unspecified", "none", "go", "search", "send", "next", "done", "previous"};
            note("keyboard: " + (action < names.length ? names[action] : "action " + action) + " (editor action " + action + ")");
            keyboard.performEditorAction(action);
        } else {
            note("keyboard: Enter key");
            long now = SystemClock.uptimeMillis();
            int flags = KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE;
            keyboard.sendKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER, 0, 0, KeyCharacterMap.VIRTUAL_KEYBOARD, 0, flags));
            keyboard.sendKeyEvent(new KeyEvent(now, SystemClock.uptimeMillis(), KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER, 0, 0,
                    KeyCharacterMap.VIRTUAL_KEYBOARD, 0, flags));
        }
    }

    /** Back as the key: the top window takes it (a popup or dialog closes, the activity goes back). */
    private void back() {
        List<View> windows = windows();
        if (windows.isEmpty()) return;
        View root = windows.get(0);
        long now = SystemClock.uptimeMillis();
        boolean taken = root.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
        taken |= root.dispatchKeyEvent(new KeyEvent(now, now + 50, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0));
        Activity top = current();
        if (!taken && top != null && root == top.getWindow().getDecorView()) top.onBackPressed();
    }

    /** Runs the main looper (and its delayed tasks) until no HTTP call is running and nothing is queued. */
    private void waitIdle() throws Exception {
        int quiet = 0;
        for (int i = 0; i < 600 && quiet < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            boolean changed = false;
            while (settle()) {
                changed = true;
                shadowOf(Looper.getMainLooper()).idle();
            }
            quiet = changed || busy() || !shadowOf(Looper.getMainLooper()).isIdle() ? 0 : quiet + 1;
            Thread.sleep(20);
        }
    }

    /** Whether an HTTP call is running. */
    private static boolean busy() {
        return Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.getName().startsWith("OkHttp http"));
    }

    /**
     * Lets [millis] of the app's time pass: the main looper runs what falls due (frames, timers, the player's position
     * updates) and the device plays its part; an HTTP call running at the end is waited for, the clock held (the backend
     * on this machine answers at once on a phone's scale).
     */
    private void tick(long millis) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        while (settle()) shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 3000 && busy(); i++) Thread.sleep(10);
        Thread.sleep(1); // the app's other threads (a player's playback) take their turn
        shadowOf(Looper.getMainLooper()).idle();
    }

    // ---- the screen: windows and views ----

    /**
     * The display, each frame: the shown windows that changed since they were last drawn (or were never drawn) are
     * drawn, as a phone's screen draws them after the frame's layout (the frame's last step, after the windows'
     * traversals; Robolectric draws nothing). A window laid out anew each frame (a view asking for layout while laid
     * out) is thus drawn each frame too. Views that go on while they are drawn thus go on: a ViewPager's or scroll
     * view's smooth scroll (computeScroll), a view animation.
     */
    private void display() {
        for (View w : windows()) {
            if (w.getWidth() <= 0 || w.getHeight() <= 0 || w.isLayoutRequested() || drawn.contains(w) && !w.isDirty()) continue;
            if (frame == null || frame.getWidth() < w.getWidth() || frame.getHeight() < w.getHeight()) {
                frame = Bitmap.createBitmap(Math.max(w.getWidth(), frame == null ? 1 : frame.getWidth()),
                        Math.max(w.getHeight(), frame == null ? 1 : frame.getHeight()), Bitmap.Config.ARGB_8888);
            }
            Object attachInfo = ReflectionHelpers.getField(w, "mAttachInfo");
            if (attachInfo != null) ReflectionHelpers.setField(attachInfo, "mDrawingTime", SystemClock.uptimeMillis());
            Canvas canvas = new Canvas(frame);
            canvas.clipRect(0, 0, w.getWidth(), w.getHeight());
            w.draw(canvas);
            drawn.add(w);
        }
        Choreographer.getInstance().postCallback(Choreographer.CALLBACK_COMMIT, this::display, null);
    }

    /** The windows on screen, top first: those of the current activity (its own, its dialogs and popups) and the app's own. */
    private List<View> windows() {
        if (background) return new ArrayList<>();
        List<View> all = WindowManagerGlobal.getInstance().getWindowViews();
        Activity top = current();
        List<View> shown = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0; i--) {
            View w = all.get(i);
            Activity owner = owner(w, all, 0);
            if (w.getVisibility() == View.VISIBLE && (owner == top || owner == null)) shown.add(w);
        }
        if (top != null && shown.remove(top.getWindow().getDecorView())) shown.add(top.getWindow().getDecorView()); // the screen lies under its popups and dialogs, even those shown before it
        return shown;
    }

    private List<View> windowsOf(Activity activity) {
        List<View> all = WindowManagerGlobal.getInstance().getWindowViews();
        List<View> mine = new ArrayList<>();
        for (View w : all) {
            if (w != activity.getWindow().getDecorView() && owner(w, all, 0) == activity) mine.add(w);
        }
        return mine;
    }

    /**
     * The activity a window belongs to: its token is the activity's, or another window's that belongs to it; a
     * window added with no token (a popup shown on a screen not yet attached) belongs to the activity it was made in.
     */
    private Activity owner(View window, List<View> all, int depth) {
        IBinder token = token(window);
        for (Screen s : stack) {
            if (window == s.activity().getWindow().getDecorView() || token != null && token == s.activity().getActivityToken()) return s.activity();
        }
        for (View other : all) {
            if (depth < 8 && other != window && token != null && other.getWindowToken() == token) return owner(other, all, depth + 1);
        }
        Context context = window.getContext();
        while (token == null && context instanceof ContextWrapper && !(context instanceof Activity)) context = ((ContextWrapper) context).getBaseContext();
        return token == null && context instanceof Activity && screenOf((Activity) context) != null ? (Activity) context : null;
    }

    private static IBinder token(View window) {
        ViewGroup.LayoutParams p = window.getLayoutParams();
        return p instanceof WindowManager.LayoutParams ? ((WindowManager.LayoutParams) p).token : null;
    }

    private String kind(View root) {
        Activity top = current();
        if (top != null && root == top.getWindow().getDecorView()) return "screen";
        String name = root.getClass().getName();
        return name.contains("Popup") ? "popup" : name.contains("DecorView") ? "dialog" : "window";
    }

    /** A view the user can reach by its name, or the part of a text that is a link. */
    private static final class Target {
        final View view;
        final ClickableSpan span;

        Target(View view, ClickableSpan span) {
            this.view = view;
            this.span = span;
        }
    }

    /**
     * NAME or NAME#n (the n-th seen): the view with that id name, else with that text, else the link with that text,
     * among the views shown in the top window that has one; one on a list or scroll view below the screen is
     * scrolled to first; one not there or not on screen yet (the page still coming, a pager not turned yet) is waited
     * for by the app's clock, SHOW_WAIT at most, and then scrolled to once more; one that moves is waited for until
     * it rests (its place the same after 100 ms).
     */
    private Target target(String name) throws Exception {
        int index = 1;
        Matcher m = Pattern.compile("(.+)#(\\d+)").matcher(name);
        if (m.matches() && matches(name, false).isEmpty()) {
            name = m.group(1);
            index = Integer.parseInt(m.group(2));
        }
        List<Target> found = matches(name, false);
        if (found.size() < index) found = reach(name, index);
        String last = null;
        for (long t = 0; t < SHOW_WAIT; t += 100) { // the user waits for the page, and for the view to rest (a pager turning)
            String place = found.size() < index ? null : place(found.get(index - 1).view);
            if (place != null && place.equals(last)) break;
            last = place;
            tick(100);
            found = matches(name, false);
            if (found.size() < index && t + 100 >= SHOW_WAIT) found = reach(name, index);
        }
        if (found.size() < index) { // shown, though not on screen
            found = matches(name, true);
            if (found.size() >= index) note(name + " is off the screen: tapped where it lies");
        }
        if (found.size() < index) throw new AssertionError("no view " + name + (index > 1 ? "#" + index : ""));
        return found.get(index - 1);
    }

    /** Where [v] is laid out in its window, its parents' scrolling included and transformations (a pulse, a shake) left out. */
    private static String place(View v) {
        int x = v.getLeft(), y = v.getTop();
        for (android.view.ViewParent p = v.getParent(); p instanceof View; p = p.getParent()) {
            View g = (View) p;
            x += g.getLeft() - g.getScrollX();
            y += g.getTop() - g.getScrollY();
        }
        return x + "," + y;
    }

    /** Reaches the [index]-th view NAME by scrolling, as a user does; the matches on screen then. */
    private List<Target> reach(String name, int index) throws Exception {
        List<Target> shown = matches(name, true);
        if (shown.size() >= index) {
            View v = shown.get(index - 1).view;
            v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
            waitIdle();
        }
        List<Target> found = matches(name, false);
        for (View list : scrollables()) {
            for (int i = 0; i < 40 && found.size() < index && list.canScrollVertically(1); i++) {
                int step = Math.max(list.getHeight() * 2 / 3, 1);
                if (list instanceof AbsListView) ((AbsListView) list).scrollListBy(step); else list.scrollBy(0, step);
                waitIdle();
                found = matches(name, false);
            }
            if (found.size() >= index) break;
        }
        return found;
    }

    /** How long, by the app's clock, a tap or typing waits for a view not yet on screen (the page still coming). */
    private static final long SHOW_WAIT = 5000;

    /** The matches of [name] in the top window that has any: on screen, or with [shown] also those scrolled away. */
    private List<Target> matches(String name, boolean shown) {
        int id = app.getResources().getIdentifier(name, "id", app.getPackageName());
        for (View root : windows()) {
            List<Target> out = new ArrayList<>();
            collect(root, name, id, shown, out);
            if (!out.isEmpty()) return out;
        }
        return new ArrayList<>();
    }

    private static void collect(View v, String name, int id, boolean shown, List<Target> out) {
        if (v.getVisibility() != View.VISIBLE) return;
        boolean seen = shown || onScreen(v);
        if (seen && (id != 0 && v.getId() == id || v instanceof TextView && name.contentEquals(((TextView) v).getText()))) {
            out.add(new Target(v, null));
        } else if (seen && v instanceof TextView && ((TextView) v).getText() instanceof Spanned) {
            Spanned text = (Spanned) ((TextView) v).getText();
            for (ClickableSpan span : text.getSpans(0, text.length(), ClickableSpan.class)) {
                if (name.contentEquals(text.subSequence(text.getSpanStart(span), text.getSpanEnd(span)))) out.add(new Target(v, span));
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), name, id, shown, out);
        }
    }

    /** Whether part of [v] is within the window's visible part and on the screen, where its window lies; a view of no size is not. */
    private static boolean onScreen(View v) {
        Rect shown = new Rect();
        if (v.getWidth() <= 0 || v.getHeight() <= 0 || !v.getGlobalVisibleRect(shown)) return false;
        int[] at = new int[2];
        v.getRootView().getLocationOnScreen(at);
        shown.offset(at[0], at[1]);
        android.util.DisplayMetrics screen = v.getResources().getDisplayMetrics();
        return shown.intersect(0, 0, screen.widthPixels, screen.heightPixels);
    }

    /** The lists and scroll views on screen in the top window that can scroll down, outer first. */
    private List<View> scrollables() {
        List<View> out = new ArrayList<>();
        List<View> windows = windows();
        if (!windows.isEmpty()) scrollables(windows.get(0), out);
        return out;
    }

    private static void scrollables(View v, List<View> out) {
        if (v.getVisibility() != View.VISIBLE || !onScreen(v)) return;
        if (v.canScrollVertically(1) && !(v instanceof NumberPicker)) out.add(v); // a picker's scroll changes its value
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) scrollables(g.getChildAt(i), out);
        }
    }

    /**
     * A tap: a link is followed; a view gets a touch down and up at its middle, from its window as a finger gives it
     * where that point is on the view, else (a view of no size in the layout) on the view itself; where nothing takes
     * the touch, the view's clickable parent is clicked.
     */
    private void tap(Target target) {
        View view = target.view;
        if (target.span != null) {
            target.span.onClick(view);
            return;
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        Rect visible = new Rect();
        boolean reached = view.getWidth() > 0 && view.getHeight() > 0 && view.getGlobalVisibleRect(visible) && visible.contains((int) x, (int) y);
        View receiver = reached ? view.getRootView() : view;
        if (!reached) {
            x = view.getWidth() / 2f;
            y = view.getHeight() / 2f;
        }
        long down = SystemClock.uptimeMillis();
        MotionEvent press = MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0);
        boolean taken = receiver.dispatchTouchEvent(press);
        MotionEvent lift = MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0);
        receiver.dispatchTouchEvent(lift);
        press.recycle();
        lift.recycle();
        if (!taken) {
            while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
            view.performClick();
        }
    }

    /** A swipe: a finger drawn across the middle of [view] over 60% of it, "up" (default), "down", "left" or "right", given to its window. */
    private void swipe(View view, String way) {
        float dx = way.equals("left") ? -0.6f : way.equals("right") ? 0.6f : 0, dy = way.equals("up") ? -0.6f : way.equals("down") ? 0.6f : 0;
        if (dx == 0 && dy == 0) throw new AssertionError("no way " + way);
        dx *= view.getWidth();
        dy *= view.getHeight();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f - dx / 2, y = at[1] + view.getHeight() / 2f - dy / 2;
        View window = view.getRootView();
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i <= 11; i++) {
            int kind = i == 0 ? MotionEvent.ACTION_DOWN : i == 11 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            float part = Math.min(i, 10) / 10f;
            MotionEvent event = MotionEvent.obtain(down, down + i * 20L, kind, x + dx * part, y + dy * part, 0);
            window.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    /**
     * A drag: a finger pressed on the middle of [from], held past a long press, moved in steps onto the middle of [to]
     * (its place when the drag began), a little past it and back, and lifted there, given to the window while the app runs by its clock; an
     * ItemTouchHelper list or a DragFlowLayout moves the item.
     */
    private void drag(View from, View to) throws Exception {
        int[] a = new int[2], b = new int[2];
        from.getLocationInWindow(a);
        to.getLocationInWindow(b);
        float x0 = a[0] + from.getWidth() / 2f, y0 = a[1] + from.getHeight() / 2f;
        float x1 = b[0] + to.getWidth() / 2f, y1 = b[1] + to.getHeight() / 2f;
        View window = from.getRootView();
        long down = SystemClock.uptimeMillis();
        touch(window, down, MotionEvent.ACTION_DOWN, x0, y0);
        tick(ViewConfiguration.getLongPressTimeout() + 100);
        // on a little past the place (a quarter of the item's size, the way the finger goes), as a user does until the
        // items swap (a list swaps once the item passes the other's far edge), then back onto the place
        float ox = Math.signum(x1 - x0) * from.getWidth() / 4f, oy = Math.signum(y1 - y0) * from.getHeight() / 4f;
        float[][] legs = {{x0, y0, x1, y1, 20}, {x1, y1, x1 + ox, y1 + oy, 5}, {x1 + ox, y1 + oy, x1, y1, 5}};
        for (float[] leg : legs) {
            for (int i = 1; i <= leg[4]; i++) {
                touch(window, down, MotionEvent.ACTION_MOVE, leg[0] + (leg[2] - leg[0]) * i / leg[4], leg[1] + (leg[3] - leg[1]) * i / leg[4]);
                tick(30);
            }
        }
        tick(300); // held still on the place: the list settles under the finger
        touch(window, down, MotionEvent.ACTION_UP, x1, y1);
    }

    private static void touch(View window, long down, int kind, float x, float y) {
        MotionEvent event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), kind, x, y, 0);
        window.dispatchTouchEvent(event);
        event.recycle();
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

    /** The screen with its windows drawn over it, bottom first. */
    private void screenshot() throws Exception {
        List<View> windows = windows();
        if (windows.isEmpty()) return;
        View bottom = windows.get(windows.size() - 1);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(bottom.getWidth(), 1), Math.max(bottom.getHeight(), 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (int i = windows.size() - 1; i >= 0; i--) {
            int[] at = new int[2];
            windows.get(i).getLocationOnScreen(at);
            canvas.save();
            canvas.translate(at[0], at[1]);
            windows.get(i).draw(canvas);
            canvas.restore();
        }
        File file = new File("target/screenshots/launcher.png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }
}
