// Stand-in for the Basic4Android runtime class LayoutBuilder, written from the app's calls. A
// layout is a plain text file in the assets: one view a line,
//   Type|Name|Parent|left|top|width|height|text|textColor|backgroundColor|textSize
// sizes in dip, colours as #AARRGGBB, Parent "" for the activity. Types: Panel, Label, Button.
// Each view gets its name as event name and is bound to the module's field "_" + lower-cased name;
// then the layout's designer script (designerscripts.LS_<name>.LS_general) runs.
package anywheresoftware.b4a.keywords;

import android.graphics.Color;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.TextViewWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.LinkedHashMap;

public class LayoutBuilder {
    private static double scaleRate = 0.3;

    /** A view of a loaded layout, as handed to the designer script. */
    public static class ViewWrapperAndAnchor {
        public final ViewWrapper<?> vw;
        public final String parent;

        public ViewWrapperAndAnchor(ViewWrapper<?> vw, String parent) {
            this.vw = vw;
            this.parent = parent;
        }
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /**
     * Scales position, size and text size of every view by 1 + rate * (diagonal / reference - 1),
     * the reference being a 320 x 480 dip screen.
     */
    public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        double scale = getScale(views);
        for (ViewWrapperAndAnchor v : views.values()) {
            ViewWrapper<?> w = v.vw;
            w.setLeft((int) (w.getLeft() * scale));
            w.setTop((int) (w.getTop() * scale));
            w.setWidth((int) (w.getWidth() * scale));
            w.setHeight((int) (w.getHeight() * scale));
            if (w instanceof TextViewWrapper)
                ((TextViewWrapper<?>) w).setTextSize((float) (((TextViewWrapper<?>) w).getTextSize() * scale));
        }
    }

    private static int width, height;

    private static double getScale(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        double diagonal = Math.sqrt((double) width * width + (double) height * height) / Common.Density;
        double reference = Math.sqrt(320.0 * 320 + 480.0 * 480);
        return 1 + scaleRate * (diagonal / reference - 1);
    }

    /** Loads the layout file into the given panel and binds its views to the module of ba. */
    public static void loadLayout(String file, BA ba, BALayout parent) throws Exception {
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
        // This reads the text format described above; B4A's own layouts are binary .bal files,
        // which this stub cannot open.
        BufferedReader r = new BufferedReader(new InputStreamReader(ba.context.getAssets().open(file), "UTF-8"));
        String line;
        while ((line = r.readLine()) != null) {
            if (line.trim().length() == 0 || line.startsWith("#"))
                continue;
            String[] f = line.split("\\|", -1);
            ViewWrapper<?> w;
            if (f[0].equals("Panel"))
                w = new PanelWrapper();
            else if (f[0].equals("Button"))
                w = new ButtonWrapper();
            else
                w = new LabelWrapper();
            w.Initialize(ba, f[1]);
            BALayout target = f[2].length() == 0 ? parent : (BALayout) views.get(f[2].toLowerCase(BA.cul)).vw.getObject();
            target.addView((View) w.getObject(), new BALayout.LayoutParams(Common.DipToCurrent(Integer.parseInt(f[3])),
                    Common.DipToCurrent(Integer.parseInt(f[4])), Common.DipToCurrent(Integer.parseInt(f[5])),
                    Common.DipToCurrent(Integer.parseInt(f[6]))));
            if (w instanceof TextViewWrapper) {
                TextViewWrapper<?> t = (TextViewWrapper<?>) w;
                t.setText(f[7]);
                t.setTextColor(Color.parseColor(f[8]));
                t.setTextSize(Float.parseFloat(f[10]));
                // Every text view is centred here; B4A instead takes each view's alignment from
                // the layout file.
                t.setGravity(android.view.Gravity.CENTER);
            }
            w.setColor(Color.parseColor(f[9]));
            views.put(f[1].toLowerCase(BA.cul), new ViewWrapperAndAnchor(w, f[2]));
            bind(ba, f[1], w);
        }
        r.close();
        width = Common.PerXToCurrent(100, ba);
        height = Common.PerYToCurrent(100, ba);
        String script = ba.className.substring(0, ba.className.lastIndexOf('.')) + ".designerscripts.LS_" + file.toLowerCase(BA.cul);
        Class.forName(script).getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
                .invoke(null, views, width, height, Common.Density);
    }

    private static void bind(BA ba, String name, ViewWrapper<?> w) throws Exception {
        Class<?> module = ba.eventsTarget != null ? ba.eventsTarget.getClass() : Class.forName(ba.className);
        Field f;
        try {
            f = module.getField("_" + name.toLowerCase(BA.cul));
        } catch (NoSuchFieldException e) {
            return;
        }
        Object target = ba.eventsTarget;
        if (target == null && !java.lang.reflect.Modifier.isStatic(f.getModifiers()))
            target = module.getField("mostCurrent").get(null);
        f.set(target, w);
    }
}
