/*
 * Scales all views at rate 0.3, then stacks five buttons in one column from 10% to 90% of the
 * width. Each edge is a fraction of width or height truncated to int. These setters run after
 * scaleAll, so they replace its bounds for these views. A key missing from views makes get return
 * null, and the following .vw throws.
 */
package com.sr.fz2902.mtel.moj.meni.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_page1 {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// Width is right edge minus left edge: width 1000 gives left 100 and width 800.
views.get("polje1_button1").vw.setLeft((int)(0.1*width));
views.get("polje1_button1").vw.setWidth((int)((0.9d*width - 0.1*width)));
views.get("polje1_button1").vw.setTop((int)(0.1*height));
// The first button is 15% tall. The rest are 10% tall with 2% gaps, after a wider 10% gap below
// this one.
views.get("polje1_button1").vw.setHeight((int)((0.25d*height - 0.1*height)));
views.get("polje1_button2").vw.setLeft((int)(0.1*width));
views.get("polje1_button2").vw.setWidth((int)((0.9d*width - 0.1*width)));
views.get("polje1_button2").vw.setTop((int)(0.35d*height));
views.get("polje1_button2").vw.setHeight((int)((0.45d*height - 0.35d*height)));
views.get("polje1_button3").vw.setLeft((int)(0.1*width));
views.get("polje1_button3").vw.setWidth((int)((0.9d*width - 0.1*width)));
views.get("polje1_button3").vw.setTop((int)(0.47d*height));
views.get("polje1_button3").vw.setHeight((int)((0.57d*height - 0.47d*height)));
views.get("polje1_button4").vw.setLeft((int)(0.1*width));
views.get("polje1_button4").vw.setWidth((int)((0.9d*width - 0.1*width)));
views.get("polje1_button4").vw.setTop((int)(0.59d*height));
views.get("polje1_button4").vw.setHeight((int)((0.69d*height - 0.59d*height)));
views.get("polje1_button5").vw.setLeft((int)(0.1*width));
views.get("polje1_button5").vw.setWidth((int)((0.9d*width - 0.1*width)));
views.get("polje1_button5").vw.setTop((int)(0.71d*height));
views.get("polje1_button5").vw.setHeight((int)((0.81d*height - 0.71d*height)));
}
}
