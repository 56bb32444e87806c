// Stand-in for the Basic4Android runtime class AnimationWrapper, written from the app's calls. The
// event E_AnimationEnd is raised on the main looper when the duration has passed.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AnimationWrapper extends AbsObjectWrapper<Animation> {
    private BA ba;
    private String eventName;
    private Runnable pendingEnd;

    public void InitializeAlpha(BA ba, String eventName, float fromAlpha, float toAlpha) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        setObject(new AlphaAnimation(fromAlpha, toAlpha));
    }

    /** Moves the view from the first offset to the second, in pixels. */
    public void InitializeTranslate(BA ba, String eventName, float fromDX, float fromDY, float toDX, float toDY) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        setObject(new TranslateAnimation(fromDX, toDX, fromDY, toDY));
    }

    public void setDuration(long duration) {
        getObject().setDuration(duration);
    }

    public void setRepeatCount(int count) {
        getObject().setRepeatCount(count);
    }

    /** Starts the animation on the view; a restart replaces the end event of the last start. */
    public void Start(final View view) {
        Animation a = getObject();
        view.startAnimation(a);
        if (pendingEnd != null)
            BA.handler.removeCallbacks(pendingEnd);
        pendingEnd = new Runnable() {
            public void run() {
                pendingEnd = null;
                view.clearAnimation();
                if (eventName.length() > 0)
                    ba.raiseEvent(AnimationWrapper.this, eventName + "_animationend");
            }
        };
        // A repeat count of -1 (endless) gives no delay here, so the end comes at once; on Android
        // such an animation never ends.
        BA.handler.postDelayed(pendingEnd, a.getDuration() * (a.getRepeatCount() + 1));
    }
}
