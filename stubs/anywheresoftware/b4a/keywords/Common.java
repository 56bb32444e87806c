// Stand-in for the Basic4Android runtime keywords (Common), written from the app's calls. Every
// member is static; the generated code reaches them through a null __c field or the class.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.widget.Toast;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.keywords.constants.DialogResponse;
import anywheresoftware.b4a.keywords.constants.Gravity;
import anywheresoftware.b4a.keywords.constants.KeyCodes;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    public static final String CRLF = "\n";
    public static final String QUOTE = "\"";
    public static final float Density = Resources.getSystem().getDisplayMetrics().density;
    public static final Colors Colors = new Colors();
    public static final Gravity Gravity = new Gravity();
    public static final Bit Bit = new Bit();
    public static final DateTime DateTime = new DateTime();
    public static final File File = new File();
    public static final TypefaceWrapper Typeface = new TypefaceWrapper();
    public static final KeyCodes KeyCodes = new KeyCodes();
    public static final DialogResponse DialogResponse = new DialogResponse();

    public static int DipToCurrent(int length) {
        return (int) (Density * length);
    }

    private static int activitySize(BA ba, boolean width) {
        BALayout vg = ba.vg;
        if (vg == null && ba.sharedProcessBA.activityBA != null && ba.sharedProcessBA.activityBA.get() != null)
            vg = ba.sharedProcessBA.activityBA.get().vg;
        if (vg.getLayoutParams() != null) {
            int s = width ? vg.getLayoutParams().width : vg.getLayoutParams().height;
            if (s > 0)
                return s;
        }
        return width ? vg.getWidth() : vg.getHeight();
    }

    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (activitySize(ba, true) * percent / 100);
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (activitySize(ba, false) * percent / 100);
    }

    public static boolean Not(boolean value) {
        return !value;
    }

    public static long Round(double value) {
        return Math.round(value);
    }

    public static double Floor(double value) {
        return Math.floor(value);
    }

    public static double Ceil(double value) {
        return Math.ceil(value);
    }

    public static double Min(double a, double b) {
        return Math.min(a, b);
    }

    public static double Abs(double value) {
        return Math.abs(value);
    }

    public static String NumberFormat(double number, int minimumIntegers, int maximumFractions) {
        return NumberFormat2(number, minimumIntegers, maximumFractions, 0, true);
    }

    public static String NumberFormat2(double number, int minimumIntegers, int maximumFractions, int minimumFractions, boolean groupingUsed) {
        DecimalFormat f = new DecimalFormat("", DecimalFormatSymbols.getInstance(Locale.US));
        f.setMinimumIntegerDigits(minimumIntegers);
        f.setMaximumFractionDigits(maximumFractions);
        f.setMinimumFractionDigits(minimumFractions);
        f.setGroupingUsed(groupingUsed);
        f.setGroupingSize(3);
        return f.format(number);
    }

    public static String BytesToString(byte[] data, int start, int length, String charset) {
        return new String(data, start, length, Charset.forName(charset.equalsIgnoreCase("utf8") ? "UTF-8" : charset));
    }

    public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
        CanvasWrapper.BitmapWrapper b = new CanvasWrapper.BitmapWrapper();
        b.Initialize(dir, fileName);
        return b;
    }

    private static Context dialogContext(BA ba) {
        if (ba.activity != null)
            return ba.activity;
        BA a = ba.sharedProcessBA.activityBA == null ? null : ba.sharedProcessBA.activityBA.get();
        return a != null ? a.activity : ba.context;
    }

    /** Shows a message box and returns at once. */
    public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
        // Basic4Android's Msgbox is modal: the call returns only after the user closes the box.
        // This stub shows the dialog and goes on without waiting.
        AlertDialog d = new AlertDialog.Builder(dialogContext(ba)).setTitle(title).setMessage(message)
                .setPositiveButton("OK", null).create();
        Msgbox.register(d);
        d.show();
    }

    /**
     * Shows a message box with up to three buttons ("" hides one) and returns the answer, a
     * DialogResponse value, once the user gave it.
     */
    public static int Msgbox2(CharSequence message, CharSequence title, String positive, String cancel, String negative, Bitmap icon, BA ba) {
        return Msgbox.showModal(new AlertDialog.Builder(dialogContext(ba)).setTitle(title).setMessage(message), positive, cancel, negative, icon);
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /**
     * Starts an intent, or the activity of a class or class name; throws at once when no app
     * takes the intent.
     */
    public static void StartActivity(BA ba, Object activity) throws ClassNotFoundException {
        Context context = dialogContext(ba);
        Intent intent;
        if (activity instanceof Intent)
            intent = (Intent) activity;
        else if (activity instanceof Class)
            intent = new Intent(context, (Class<?>) activity);
        else
            intent = new Intent(context, Class.forName(String.valueOf(activity)));
        if (context.getPackageManager().resolveActivity(intent, 0) == null)
            throw new ActivityNotFoundException("No activity found to handle " + intent);
        if (!(context instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static Object Sender(BA ba) {
        return BA.senderHolder.get();
    }

    /** Runs the messages of the main looper that are due. */
    public static void DoEvents() {
        Msgbox.runDueMessages();
    }

    private static Method staticSub(Class<?> module, String sub) {
        for (Method m : module.getMethods()) {
            if (m.getName().equalsIgnoreCase("_" + sub))
                return m;
        }
        return null;
    }

    /** The module is a class module instance or the class of an activity module. */
    public static boolean SubExists(BA ba, Object module, String sub) {
        if (module instanceof B4AClass) {
            BA target = ((B4AClass) module).getBA();
            return target != null && target.subExists(sub);
        }
        return module instanceof Class && staticSub((Class<?>) module, sub) != null;
    }

    public static Object CallSubNew(BA ba, Object module, String sub) throws Exception {
        return callSub(module, sub);
    }

    public static Object CallSubNew2(BA ba, Object module, String sub, Object argument) throws Exception {
        return callSub(module, sub, argument);
    }

    private static Object callSub(Object module, String sub, Object... args) throws Exception {
        if (module instanceof B4AClass)
            return ((B4AClass) module).getBA().raiseEvent2(null, true, sub, true, args);
        Method m = staticSub((Class<?>) module, sub);
        if (m == null)
            throw new RuntimeException("Sub " + sub + " was not found.");
        try {
            return m.invoke(null, BA.convertArgs(m.getParameterTypes(), args));
        } catch (java.lang.reflect.InvocationTargetException e) {
            Throwable t = e.getCause();
            throw t instanceof Exception ? (Exception) t : new RuntimeException(t);
        }
    }
}
