package de.selrelia.fzplus;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

/**
 * The start command (see README): runs main as a user starts it, with -Ddb=<file.dbs> (else a
 * database built from the schema and the sample rows) and optionally -Dini=<Setting.ini>, prints
 * the texts on screen and writes the screenshot -Dpng (default target/screenshot.png).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start extends AppTest {
    @Test
    public void run() throws Exception {
        File dbs = new File(context().getFilesDir(), "FZPlus.dbs");
        String db = System.getProperty("db", "");
        // "sample" installs the sample rows; any other non-empty value is copied as FZPlus.dbs.
        // Files.copy throws if the target already exists.
        if (db.equals("sample"))
            installDatabase();
        else if (db.length() > 0)
            Files.copy(new File(db).toPath(), dbs.toPath());
        String ini = System.getProperty("ini", "");
        if (ini.length() > 0)
            Files.copy(new File(ini).toPath(), new File(context().getFilesDir(), "Setting.ini").toPath());
        // Database and settings must be in place before the start, which reads them.
        start();
        idle(500);
        for (String t : screen())
            System.out.println(t);
        if (dialogMessage() != null)
            System.out.println("[Dialog] " + dialogMessage());
        View root = activity.getWindow().getDecorView();
        // The decor view is measured and laid out again at the window size so that it draws fully
        // into the bitmap.
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
        Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(b);
        root.draw(canvas);
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) {
            // A dialog has a window of its own: draw it centred over the activity.
            View w = d.getWindow().getDecorView();
            // The dialog is 9/10 of the screen wide, so 1080 pixels give 972, and at most the
            // screen high.
            w.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth() * 9 / 10, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.AT_MOST));
            w.layout(0, 0, w.getMeasuredWidth(), w.getMeasuredHeight());
            // Alpha 100 of 255 dims the activity behind the dialog.
            canvas.drawARGB(100, 0, 0, 0);
            canvas.translate((root.getWidth() - w.getWidth()) / 2f, (root.getHeight() - w.getHeight()) / 2f);
            w.draw(canvas);
        }
        File png = new File(System.getProperty("png", "target/screenshot.png"));
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 has no effect.
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }
}
