/*
 * Scales all views at rate 0.3, then stretches the list view across the full width and height.
 */
package com.sr.fz2902.mtel.moj.meni.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_imenik {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("imenik_listview1").vw.setLeft((int)(0d*width));
views.get("imenik_listview1").vw.setWidth((int)((1d*width - 0d*width)));
views.get("imenik_listview1").vw.setTop((int)(0d*height));
// The bottom stops 50*scale short: height 1280 with scale 2 gives 1180.
views.get("imenik_listview1").vw.setHeight((int)((1d*height - 50d*scale) - 0d*height));
}
}
