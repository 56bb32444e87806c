// Stand-in for the Basic4Android runtime class ImageViewWrapper, written from the app's calls: the
// bitmap is the view's background, so a canvas drawing on the view changes it too.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageViewWrapper extends ViewWrapper<ImageView> {
    private int gravity = android.view.Gravity.FILL;

    @Override
    protected ImageView createView(Context context) {
        return new ImageView(context);
    }

    public void setBitmap(Bitmap bitmap) {
        BitmapDrawable d = new BitmapDrawable(getObject().getResources(), bitmap);
        d.setGravity(gravity);
        getObject().setBackground(d);
    }

    public Bitmap getBitmap() {
        Drawable d = getObject().getBackground();
        return d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : null;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
        Drawable d = getObject().getBackground();
        if (d instanceof BitmapDrawable)
            ((BitmapDrawable) d).setGravity(gravity);
    }

    public int getGravity() {
        return gravity;
    }
}
