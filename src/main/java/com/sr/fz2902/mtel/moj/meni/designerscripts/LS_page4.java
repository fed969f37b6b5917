/*
 * Scales all views at rate 0.3, then stacks four buttons from 10% to 90% of the width. The edges
 * are truncated to int and override scaleAll's bounds, and each key must exist in views.
 */
package com.sr.fz2902.mtel.moj.meni.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_page4 {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("polje4_button1").vw.setLeft((int)(0.1*width));
views.get("polje4_button1").vw.setWidth((int)((0.9d*width - 0.1*width)));
views.get("polje4_button1").vw.setTop((int)(0.05d*height));
// Each button is 15% tall with 5% gaps, from 5% to 80% of the height. Height 1000 gives tops 50,
// 250, 450 and 650, each with height 150.
views.get("polje4_button1").vw.setHeight((int)((0.2d*height - 0.05d*height)));
views.get("polje4_button2").vw.setLeft((int)(0.1*width));
views.get("polje4_button2").vw.setWidth((int)((0.9d*width - 0.1*width)));
views.get("polje4_button2").vw.setTop((int)(0.25d*height));
views.get("polje4_button2").vw.setHeight((int)((0.4d*height - 0.25d*height)));
views.get("polje4_button3").vw.setLeft((int)(0.1*width));
views.get("polje4_button3").vw.setWidth((int)((0.9d*width - 0.1*width)));
views.get("polje4_button3").vw.setTop((int)(0.45d*height));
views.get("polje4_button3").vw.setHeight((int)((0.6d*height - 0.45d*height)));
views.get("polje4_button4").vw.setLeft((int)(0.1*width));
views.get("polje4_button4").vw.setWidth((int)((0.9d*width - 0.1*width)));
views.get("polje4_button4").vw.setTop((int)(0.65d*height));
views.get("polje4_button4").vw.setHeight((int)((0.8d*height - 0.65d*height)));
}
}
