// Stand-in for the Basic4Android runtime class CanvasWrapper, written from the app's calls: draws
// on a bitmap, or on a view whose background becomes that bitmap. Text sizes are in dip.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.streams.File;

import java.io.IOException;
import java.io.InputStream;

public class CanvasWrapper {
    private Canvas canvas;
    private Bitmap bitmap;
    private View target;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** Draws on the view: its current background is copied into a bitmap that replaces it. */
    public void Initialize(View view) {
        int w = view.getLayoutParams() != null && view.getLayoutParams().width > 0 ? view.getLayoutParams().width : view.getWidth();
        int h = view.getLayoutParams() != null && view.getLayoutParams().height > 0 ? view.getLayoutParams().height : view.getHeight();
        Bitmap b = Bitmap.createBitmap(Math.max(1, w), Math.max(1, h), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        Drawable old = view.getBackground();
        if (old != null) {
            old.setBounds(0, 0, b.getWidth(), b.getHeight());
            old.draw(c);
        }
        view.setBackground(new android.graphics.drawable.BitmapDrawable(view.getResources(), b));
        bitmap = b;
        canvas = c;
        target = view;
    }

    public void Initialize2(Bitmap bitmap) {
        this.bitmap = bitmap;
        canvas = new Canvas(bitmap);
        target = null;
    }

    /**
     * Invalidates the target view after every drawing call, so changes show at once, whereas with
     * Basic4Android's Canvas the view stays unchanged on screen until Invalidate is called.
     */
    private void drawn() {
        if (target != null)
            target.invalidate();
    }

    public void DrawBitmap(Bitmap b, Rect source, Rect destination) {
        canvas.drawBitmap(b, source, destination, null);
        drawn();
    }

    public void DrawColor(int color) {
        canvas.drawColor(color);
        drawn();
    }

    public void DrawLine(float x1, float y1, float x2, float y2, int color, float strokeWidth) {
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawLine(x1, y1, x2, y2, paint);
        drawn();
    }

    public void DrawRect(Rect rect, int color, boolean filled, float strokeWidth) {
        paint.setColor(color);
        paint.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawRect(rect, paint);
        drawn();
    }

    private void text(Typeface typeface, float size) {
        paint.setTypeface(typeface);
        paint.setTextSize(size * Common.Density);
        paint.setStyle(Paint.Style.FILL);
    }

    public void DrawText(BA ba, String text, float x, float y, Typeface typeface, float size, int color, Paint.Align align) {
        text(typeface, size);
        paint.setColor(color);
        paint.setTextAlign(align);
        canvas.drawText(text, x, y, paint);
        paint.setTextAlign(Paint.Align.LEFT);
        drawn();
    }

    public float MeasureStringWidth(String text, Typeface typeface, float size) {
        text(typeface, size);
        return paint.measureText(text);
    }

    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
        /** Loads an image file; File.getDirAssets() reads the app's assets. */
        public void Initialize(String dir, String fileName) throws IOException {
            InputStream in = File.openInput(dir, fileName);
            try {
                Initialize2(in);
            } finally {
                in.close();
            }
        }

        public void Initialize2(InputStream in) throws IOException {
            Bitmap b = BitmapFactory.decodeStream(in);
            if (b == null)
                throw new IOException("Error loading bitmap.");
            setObject(b);
        }

        public void InitializeMutable(int width, int height) {
            setObject(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
        }

        public int getWidth() {
            return getObject().getWidth();
        }

        public int getHeight() {
            return getObject().getHeight();
        }
    }

    public static class RectWrapper extends AbsObjectWrapper<Rect> {
        public void Initialize(int left, int top, int right, int bottom) {
            setObject(new Rect(left, top, right, bottom));
        }

        public int getLeft() { return getObject().left; }

        public void setLeft(int left) { getObject().left = left; }

        public int getTop() { return getObject().top; }

        public void setTop(int top) { getObject().top = top; }

        public int getRight() { return getObject().right; }

        public void setRight(int right) { getObject().right = right; }

        public int getBottom() { return getObject().bottom; }

        public void setBottom(int bottom) { getObject().bottom = bottom; }
    }
}
