/*
 * Scales all views at rate 0.3, then lays out a top band, a selector row and six stacked buttons
 * as fractions of width and height, truncated to int. Two pairs of views get nested or identical
 * rectangles, so they overlap, and this method sets no drawing order between them. The setters run
 * after scaleAll, so they replace its bounds for each named view. Each name must be a key in
 * views, or .vw fails on null.
 */
package com.sr.fz2902.mtel.moj.meni.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_page3 {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("imageview1").vw.setLeft((int)(0.17d*width));
views.get("imageview1").vw.setWidth((int)((0.83d*width - 0.17d*width)));
views.get("imageview1").vw.setTop((int)(0.01d*height));
views.get("imageview1").vw.setHeight((int)((0.11d*height - 0.01d*height)));
// The label sits inside the image's band. It has the same 1% to 11% height, but a narrower 24% to
// 81% width against the image's 17% to 83%.
views.get("polje3_label1").vw.setLeft((int)(0.24d*width));
views.get("polje3_label1").vw.setWidth((int)((0.81d*width - 0.24d*width)));
views.get("polje3_label1").vw.setTop((int)(0.01d*height));
views.get("polje3_label1").vw.setHeight((int)((0.11d*height - 0.01d*height)));
views.get("polje3_label2").vw.setLeft((int)(0.2d*width));
views.get("polje3_label2").vw.setWidth((int)((0.8d*width - 0.2d*width)));
views.get("polje3_label2").vw.setTop((int)(0.12d*height));
views.get("polje3_label2").vw.setHeight((int)((0.22d*height - 0.12d*height)));
// This is the same rectangle as polje3_label2, 20% to 80% wide and 12% to 22% high, so the two
// coincide.
views.get("polje3_spinner1").vw.setLeft((int)(0.2d*width));
views.get("polje3_spinner1").vw.setWidth((int)((0.8d*width - 0.2d*width)));
views.get("polje3_spinner1").vw.setTop((int)(0.12d*height));
views.get("polje3_spinner1").vw.setHeight((int)((0.22d*height - 0.12d*height)));
// Six buttons span 5% to 95% of the width, each 9% tall with 2% gaps, running from 24% to 88% of
// the height. Width 1000 gives left 50 and width 900.
views.get("polje3_button1").vw.setLeft((int)(0.05d*width));
views.get("polje3_button1").vw.setWidth((int)((0.95d*width - 0.05d*width)));
views.get("polje3_button1").vw.setTop((int)(0.24d*height));
views.get("polje3_button1").vw.setHeight((int)((0.33d*height - 0.24d*height)));
views.get("polje3_button2").vw.setLeft((int)(0.05d*width));
views.get("polje3_button2").vw.setWidth((int)((0.95d*width - 0.05d*width)));
views.get("polje3_button2").vw.setTop((int)(0.35d*height));
views.get("polje3_button2").vw.setHeight((int)((0.44d*height - 0.35d*height)));
views.get("polje3_button3").vw.setLeft((int)(0.05d*width));
views.get("polje3_button3").vw.setWidth((int)((0.95d*width - 0.05d*width)));
views.get("polje3_button3").vw.setTop((int)(0.46d*height));
views.get("polje3_button3").vw.setHeight((int)((0.55d*height - 0.46d*height)));
views.get("polje3_button4").vw.setLeft((int)(0.05d*width));
views.get("polje3_button4").vw.setWidth((int)((0.95d*width - 0.05d*width)));
views.get("polje3_button4").vw.setTop((int)(0.57d*height));
views.get("polje3_button4").vw.setHeight((int)((0.66d*height - 0.57d*height)));
views.get("polje3_button5").vw.setLeft((int)(0.05d*width));
views.get("polje3_button5").vw.setWidth((int)((0.95d*width - 0.05d*width)));
views.get("polje3_button5").vw.setTop((int)(0.68d*height));
views.get("polje3_button5").vw.setHeight((int)((0.77d*height - 0.68d*height)));
views.get("polje3_button6").vw.setLeft((int)(0.05d*width));
views.get("polje3_button6").vw.setWidth((int)((0.95d*width - 0.05d*width)));
views.get("polje3_button6").vw.setTop((int)(0.79d*height));
views.get("polje3_button6").vw.setHeight((int)((0.88d*height - 0.79d*height)));
}
}
