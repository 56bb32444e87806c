// Stand-in for the Dialogs library, written from the app's calls: a modal date dialog.
package anywheresoftware.b4a.agraham.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.DatePicker;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.constants.DialogResponse;

import java.util.Calendar;

public class InputDialog {
    public static class DateDialog {
        private long ticks = System.currentTimeMillis();
        private boolean showCalendar = true;

        public long getDateTicks() {
            return ticks;
        }

        public void setDateTicks(long ticks) {
            this.ticks = ticks;
        }

        public void setShowCalendar(boolean show) {
            showCalendar = show;
        }

        /**
         * Shows the date picker and returns, once the user answered, the DialogResponse of the
         * button; on POSITIVE DateTicks holds the chosen day at local midnight.
         */
        public int Show(String message, String title, String positive, String cancel, String negative, BA ba, Bitmap icon) {
            Context context = ba.activity != null ? ba.activity : ba.context;
            final DatePicker picker = new DatePicker(context);
            picker.setCalendarViewShown(showCalendar);
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(ticks);
            picker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
            AlertDialog.Builder b = new AlertDialog.Builder(context).setTitle(title).setView(picker);
            if (message.length() > 0)
                b.setMessage(message);
            int result = Msgbox.showModal(b, positive, cancel, negative, icon);
            if (result == DialogResponse.POSITIVE) {
                Calendar chosen = Calendar.getInstance();
                chosen.clear();
                chosen.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
                ticks = chosen.getTimeInMillis();
            }
            return result;
        }
    }
}
