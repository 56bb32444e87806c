// Stand-in for the Basic4Android runtime class ViewWrapper, written from the app's calls. A view
// initialised with event name E raises E_Click, E_LongClick (and for panels E_Touch) on the BA it
// was initialised with, when the module has that sub. Geometry getters return the values given to
// AddView or the setters at once, before any layout pass.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public abstract class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public static int lastId;
    protected BA ba;
    protected String eventName;

    /** Creates the Android view of this wrapper. */
    protected abstract T createView(Context context);

    public void Initialize(BA ba, String eventName) {
        setObject(createView(ba.context));
        innerInitialize(ba, eventName.toLowerCase(BA.cul));
    }

    protected void innerInitialize(final BA ba, final String eventName) {
        this.ba = ba;
        this.eventName = eventName;
        final View v = getObject();
        v.setId(++lastId);
        if (eventName.length() == 0)
            return;
        if (ba.subExists(eventName + "_click")) {
            v.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    ba.raiseEvent(view, eventName + "_click");
                }
            });
        }
        if (ba.subExists(eventName + "_longclick")) {
            v.setOnLongClickListener(new View.OnLongClickListener() {
                public boolean onLongClick(View view) {
                    ba.raiseEvent(view, eventName + "_longclick");
                    return true;
                }
            });
        }
    }

    /** Raises E_Touch(action, x, y) for every touch of the view; used by panels. */
    protected void addTouchEvent() {
        if (eventName.length() == 0 || !ba.subExists(eventName + "_touch"))
            return;
        getObject().setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent e) {
                ba.raiseEvent(view, eventName + "_touch", e.getAction(), e.getX(), e.getY());
                return true;
            }
        });
    }

    /** The position of the view in a BALayout; null when its parent is another kind of view. */
    private BALayout.LayoutParams params() {
        View v = getObject();
        ViewGroup.LayoutParams lp = v.getLayoutParams();
        if (lp == null) {
            lp = new BALayout.LayoutParams(0, 0, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            v.setLayoutParams(lp);
        }
        return lp instanceof BALayout.LayoutParams ? (BALayout.LayoutParams) lp : null;
    }

    public int getLeft() {
        BALayout.LayoutParams p = params();
        return p == null ? getObject().getLeft() : p.left;
    }

    public void setLeft(int left) {
        BALayout.LayoutParams p = params();
        if (p != null)
            p.left = left;
        getObject().requestLayout();
    }

    public int getTop() {
        BALayout.LayoutParams p = params();
        return p == null ? getObject().getTop() : p.top;
    }

    public void setTop(int top) {
        BALayout.LayoutParams p = params();
        if (p != null)
            p.top = top;
        getObject().requestLayout();
    }

    public int getWidth() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        return lp == null || lp.width < 0 ? getObject().getWidth() : lp.width;
    }

    public void setWidth(int width) {
        params();
        getObject().getLayoutParams().width = width;
        getObject().requestLayout();
    }

    public int getHeight() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        return lp == null || lp.height < 0 ? getObject().getHeight() : lp.height;
    }

    public void setHeight(int height) {
        params();
        getObject().getLayoutParams().height = height;
        getObject().requestLayout();
    }

    public boolean getVisible() {
        return getObject().getVisibility() == View.VISIBLE;
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setEnabled(boolean enabled) {
        getObject().setEnabled(enabled);
    }

    public void setColor(int color) {
        // Replaces any background, so the rounded corners of a GradientDrawable background are
        // lost, whereas Basic4Android's setColor keeps the corners of a GradientDrawable or
        // ColorDrawable background.
        getObject().setBackground(new ColorDrawable(color));
    }

    public void setBackground(Drawable drawable) {
        getObject().setBackground(drawable);
    }

    public Object getTag() {
        return getObject().getTag();
    }

    public void setTag(Object tag) {
        getObject().setTag(tag);
    }

    public void BringToFront() {
        View v = getObject();
        v.bringToFront();
        if (v.getParent() instanceof View)
            ((View) v.getParent()).invalidate();
    }

    public void RemoveView() {
        View v = getObject();
        if (v.getParent() instanceof ViewGroup)
            ((ViewGroup) v.getParent()).removeView(v);
    }

    public void Invalidate() {
        getObject().invalidate();
    }

    public boolean RequestFocus() {
        View v = getObject();
        v.setFocusableInTouchMode(true);
        return v.requestFocus();
    }
}
