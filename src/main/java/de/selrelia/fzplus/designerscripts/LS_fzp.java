/*
 * Applies a designer-script layout step that sets a fixed scale rate, then scales every view in
 * the map.
 */
package de.selrelia.fzplus.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_fzp {

    //Scale all
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        // The rate is set first so that the following scaleAll call uses it.
        LayoutBuilder.setScaleRate(0.3);
        LayoutBuilder.scaleAll(views);
    }
}
