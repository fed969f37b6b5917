/*
 * Scales all views at rate 0.3, then gives the scroll view the top 88% of the height.
 */
package com.sr.fz2902.mtel.moj.meni.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_privacy {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("scrollview1").vw.setLeft((int)(0.01d*width));
views.get("scrollview1").vw.setWidth((int)((0.99d*width - 0.01d*width)));
views.get("scrollview1").vw.setTop((int)(0d*height));
views.get("scrollview1").vw.setHeight((int)((0.88d*height - 0d*height)));
// Only the vertical edges are set here, 90% to 99%, so the button keeps the left and width that
// scaleAll gave it.
views.get("button1").vw.setTop((int)(0.9d*height));
views.get("button1").vw.setHeight((int)((0.99d*height - 0.9d*height)));
}
}
