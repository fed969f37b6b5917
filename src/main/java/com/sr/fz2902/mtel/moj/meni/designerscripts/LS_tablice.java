/*
 * Scales all views at rate 0.3, then places labels, one text field and two side-by-side buttons as
 * fractions of width and height. The values are truncated to int after scaleAll, so these bounds
 * win. Each name must be a key in views, or .vw fails on a null.
 */
package com.sr.fz2902.mtel.moj.meni.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_tablice {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("tablice_label2").vw.setLeft((int)(0.05d*width));
views.get("tablice_label2").vw.setWidth((int)((0.8d*width - 0.05d*width)));
views.get("tablice_label2").vw.setTop((int)(0.05d*height));
views.get("tablice_label2").vw.setHeight((int)((0.1d*height - 0.05d*height)));
views.get("tablice_label3").vw.setLeft((int)(0.2d*width));
views.get("tablice_label3").vw.setWidth((int)((0.8d*width - 0.2d*width)));
views.get("tablice_label3").vw.setTop((int)(0.12d*height));
views.get("tablice_label3").vw.setHeight((int)((0.22d*height - 0.12d*height)));
// This is the same rectangle as tablice_label3, 20% to 80% wide and 12% to 22% high, so the two
// overlap fully. No drawing order is set here.
views.get("tablice_edittext1").vw.setLeft((int)(0.2d*width));
views.get("tablice_edittext1").vw.setWidth((int)((0.8d*width - 0.2d*width)));
views.get("tablice_edittext1").vw.setTop((int)(0.12d*height));
views.get("tablice_edittext1").vw.setHeight((int)((0.22d*height - 0.12d*height)));
// This is the tallest view, 33% of the height, from 27% to 60%.
views.get("tablice_label1").vw.setLeft((int)(0.05d*width));
views.get("tablice_label1").vw.setWidth((int)((0.95d*width - 0.05d*width)));
views.get("tablice_label1").vw.setTop((int)(0.27d*height));
views.get("tablice_label1").vw.setHeight((int)((0.6d*height - 0.27d*height)));
// Two buttons share the 68% to 82% row, each 40% wide with a 10% gap. Width 1000 gives lefts 50
// and 550, both with width 400.
views.get("tablice_button1").vw.setLeft((int)(0.05d*width));
views.get("tablice_button1").vw.setWidth((int)((0.45d*width - 0.05d*width)));
views.get("tablice_button1").vw.setTop((int)(0.68d*height));
views.get("tablice_button1").vw.setHeight((int)((0.82d*height - 0.68d*height)));
views.get("tablice_button2").vw.setLeft((int)(0.55d*width));
views.get("tablice_button2").vw.setWidth((int)((0.95d*width - 0.55d*width)));
views.get("tablice_button2").vw.setTop((int)(0.68d*height));
views.get("tablice_button2").vw.setHeight((int)((0.82d*height - 0.68d*height)));
}
}
