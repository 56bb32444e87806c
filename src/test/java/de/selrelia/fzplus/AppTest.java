package de.selrelia.fzplus;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import anywheresoftware.b4a.BA;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

/** Starts the real main activity as Robolectric runs it and drives it as a user. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected ActivityController<main> controller;
    protected main activity;

    @Before
    public void resetProcess() throws Exception {
        // Robolectric keeps one class loader for all tests: start every test as a new process.
        main.processBA = null;
        main.isFirst = true;
        main.mostCurrent = null;
        main.previousOne = null;
        // The flag is private, so it is reset by reflection.
        Field run = main.class.getDeclaredField("processGlobalsRun");
        run.setAccessible(true);
        run.set(null, false);
        // Messages posted through BA.handler run on the main looper that idle() advances.
        BA.handler = new Handler(Looper.getMainLooper());
        // Fixed formats keep parsed and shown dates independent of the machine's locale.
        anywheresoftware.b4a.keywords.DateTime.setDateFormat("MM/dd/yyyy");
        anywheresoftware.b4a.keywords.DateTime.setTimeFormat("HH:mm:ss");
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    protected static String resource(String name) throws Exception {
        // Looked up on the class path first, then as a path relative to the working folder.
        InputStream in = AppTest.class.getClassLoader().getResourceAsStream(name);
        if (in == null)
            in = new java.io.FileInputStream(name);
        try (Scanner s = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A")) {
            // "\\A" reads the whole stream as one token; an empty stream gives "".
            return s.hasNext() ? s.next() : "";
        }
    }

    /** Builds FZPlus.dbs in the files folder from the schema and the sample rows. */
    protected static File installDatabase() throws Exception {
        return buildDatabase(new File(context().getFilesDir(), "FZPlus.dbs"));
    }

    protected static File buildDatabase(File file) throws Exception {
        file.getParentFile().mkdirs();
        // Deleted first so each build starts from an empty database.
        file.delete();
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        // The added ";" keeps the last schema statement apart from the first sample one.
        // Statements are split at every ";", so the scripts must have none inside literals.
        for (String sql : (resource("src/main/sql/schema.sql") + ";" + resource("sample.sql")).split(";")) {
            // Whole-line "--" comments are dropped before the length test, so a chunk of only
            // comments runs nothing.
            String s = sql.replaceAll("(?m)^\\s*--.*$", "").trim();
            if (s.length() > 0)
                db.execSQL(s);
        }
        db.close();
        return file;
    }

    /** Lets another app take intents of this action (and scheme or type), as a phone would. */
    protected static void installApp(String action, String scheme, String type) throws Exception {
        ComponentName c = new ComponentName("other.app", "other.app." + action);
        shadowOf(context().getPackageManager()).addActivityIfNotPresent(c);
        IntentFilter f = new IntentFilter(action);
        f.addCategory(Intent.CATEGORY_DEFAULT);
        if (scheme != null)
            f.addDataScheme(scheme);
        if (type != null)
            f.addDataType(type);
        shadowOf(context().getPackageManager()).addIntentFilterForActivity(c, f);
    }

    protected static Intent nextIntent() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static void writeSettings(String... lines) throws Exception {
        java.nio.file.Files.write(new File(context().getFilesDir(), "Setting.ini").toPath(),
                (String.join("\n", lines) + "\n").getBytes(StandardCharsets.UTF_8));
    }

    /** Starts main and runs the looper until Activity_Create has run. */
    protected main start() {
        // setup() runs create, start and resume.
        controller = Robolectric.buildActivity(main.class).setup();
        activity = controller.get();
        idle(100);
        return activity;
    }

    /** Lets the main looper's clock run on, e.g. past the 200 ms animations. */
    protected static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    protected static void click(View v) {
        v.performClick();
        // 300 ms is enough for the 200 ms animations to end.
        idle(300);
    }

    protected void back() {
        back(null);
    }

    /** Sends back, whose handler main posts to the looper; what the user does meanwhile runs after it is posted. */
    protected void back(Runnable meanwhile) {
        // Key code 4 is the back key.
        activity.onKeyDown(4, new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, 4));
        if (meanwhile != null)
            new Handler(Looper.getMainLooper()).post(meanwhile);
        idle(300);
    }

    /** Sends a touch down at x1 and up at x2 to the view (a swipe when they differ). */
    protected static void swipe(View v, float x1, float x2) {
        swipe(v, x1, x2, 10);
    }

    protected static void swipe(View v, float x1, float x2, float y) {
        long t = SystemClock.uptimeMillis();
        // Down and up share y; the up comes 50 ms later.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x1, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x2, y, 0));
        idle(300);
    }

    /** Opens the slide menu with the menu button and taps the item's row. */
    protected void menu(String item) {
        click(activity._buttonmenu.getObject());
        // The label's parent is the row panel, which takes the tap.
        click((View) find(item).getParent());
    }

    protected static boolean shown(View v) {
        // A view shows only if it and every ancestor are VISIBLE.
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p.getVisibility() != View.VISIBLE)
                return false;
        }
        return true;
    }

    /**
     * The texts of all text views showing under the root, in view order, as a user reads them:
     * without the NUL that GetBlob leaves at the end of a TEXT value.
     */
    protected static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE)
            return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0)
            out.add(((TextView) v).getText().toString().replace("\0", ""));
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                collect(((ViewGroup) v).getChildAt(i), out);
    }

    protected List<String> screen() {
        return texts(activity.getWindow().getDecorView());
    }

    /** The showing text view whose text equals or starts with the given text. */
    protected TextView find(String text) {
        TextView t = find(activity.getWindow().getDecorView(), text);
        if (t == null)
            throw new AssertionError("\"" + text + "\" not on screen: " + screen());
        return t;
    }

    private static TextView find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE)
            return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().startsWith(text))
            return (TextView) v;
        if (v instanceof ViewGroup) {
            // Children are searched last to first, so a view drawn on top, such as an open menu,
            // wins over one below it.
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                TextView t = find(((ViewGroup) v).getChildAt(i), text);
                if (t != null)
                    return t;
            }
        }
        return null;
    }

    /** The message of the latest dialog still showing, or null. */
    protected static String dialogMessage() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing() || !(d instanceof AlertDialog))
            return null;
        return shadowOf((AlertDialog) d).getMessage().toString();
    }

    /** Posts a tap on a button of the next dialog, to answer a modal call. */
    protected static void answerNextDialog(final int button) {
        // Posted rather than done now because the dialog does not exist yet; the tap runs when the
        // looper next turns and finds the latest dialog.
        new Handler(Looper.getMainLooper()).post(() -> ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick());
    }
}
