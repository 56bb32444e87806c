// Stand-in for the Basic4Android runtime class Msgbox, written from the app's calls: it keeps the
// open message boxes and lets a modal call wait for the user's answer on the main looper.
package anywheresoftware.b4a;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.os.SystemClock;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class Msgbox {
    public static boolean isDismissing;
    private static final ArrayList<Dialog> open = new ArrayList<Dialog>();

    public static void register(Dialog dialog) {
        open.add(dialog);
    }

    /** Closes every message box still showing, as when the activity pauses. */
    public static void dismiss(boolean closing) {
        isDismissing = closing;
        for (Dialog d : new ArrayList<Dialog>(open)) {
            if (d.isShowing())
                d.dismiss();
        }
        open.clear();
    }

    /**
     * Runs the main looper's messages that are due now. Returns false when none was due.
     */
    public static boolean runDueMessages() {
        boolean ran = false;
        try {
            MessageQueue queue = Looper.getMainLooper().getQueue();
            Field head = MessageQueue.class.getDeclaredField("mMessages");
            head.setAccessible(true);
            Method next = MessageQueue.class.getDeclaredMethod("next");
            next.setAccessible(true);
            while (true) {
                Message m = (Message) head.get(queue);
                if (m == null || m.getWhen() > SystemClock.uptimeMillis())
                    return ran;
                Message msg = (Message) next.invoke(queue);
                if (msg == null)
                    return ran;
                msg.getTarget().dispatchMessage(msg);
                ran = true;
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Adds the buttons ("" hides one) and the icon, shows the dialog and returns, once the user
     * answered, the DialogInterface button that closed it (BUTTON_NEUTRAL when cancelled).
     */
    public static int showModal(AlertDialog.Builder builder, String positive, String cancel, String negative, Bitmap icon) {
        final int[] result = {DialogInterface.BUTTON_NEUTRAL};
        DialogInterface.OnClickListener answer = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                result[0] = which;
            }
        };
        if (positive.length() > 0)
            builder.setPositiveButton(positive, answer);
        if (cancel.length() > 0)
            builder.setNeutralButton(cancel, answer);
        if (negative.length() > 0)
            builder.setNegativeButton(negative, answer);
        if (icon != null)
            builder.setIcon(new BitmapDrawable(builder.getContext().getResources(), icon));
        AlertDialog d = builder.create();
        register(d);
        d.show();
        waitForClose(d);
        return result[0];
    }

    /** Waits, running the main looper's messages, until the dialog was closed. */
    public static void waitForClose(Dialog dialog) {
        while (dialog.isShowing()) {
            // Unlike the B4A runtime, whose modal wait blocks until the next message arrives, this
            // stub throws as soon as nothing is due and the dialog still shows.
            if (!runDueMessages() && dialog.isShowing())
                throw new IllegalStateException("A modal dialog waits for an answer but no input is pending.");
        }
    }
}
