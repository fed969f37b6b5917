/*
 * Scales all views at rate 0.3, then stacks two buttons at 5% to 95% of the width with two wider
 * labels at 3% to 97% between them. The edges are truncated to int and override scaleAll's bounds.
 */
package com.sr.fz2902.mtel.moj.meni.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_page6 {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("polje6_button1").vw.setLeft((int)(0.05d*width));
views.get("polje6_button1").vw.setWidth((int)((0.95d*width - 0.05d*width)));
views.get("polje6_button1").vw.setTop((int)(0.15d*height));
// All four views are 15% tall with 5% gaps, from 15% to 90% of the height. Height 1000 gives a
// first top of 150, and each name must be a key in views.
views.get("polje6_button1").vw.setHeight((int)((0.3d*height - 0.15d*height)));
views.get("polje6_label1").vw.setLeft((int)(0.03d*width));
views.get("polje6_label1").vw.setWidth((int)((0.97d*width - 0.03d*width)));
views.get("polje6_label1").vw.setTop((int)(0.35d*height));
views.get("polje6_label1").vw.setHeight((int)((0.5d*height - 0.35d*height)));
views.get("polje6_label2").vw.setLeft((int)(0.03d*width));
views.get("polje6_label2").vw.setWidth((int)((0.97d*width - 0.03d*width)));
views.get("polje6_label2").vw.setTop((int)(0.55d*height));
views.get("polje6_label2").vw.setHeight((int)((0.7d*height - 0.55d*height)));
views.get("polje6_button2").vw.setLeft((int)(0.05d*width));
views.get("polje6_button2").vw.setWidth((int)((0.95d*width - 0.05d*width)));
views.get("polje6_button2").vw.setTop((int)(0.75d*height));
views.get("polje6_button2").vw.setHeight((int)((0.9d*height - 0.75d*height)));
}
}
