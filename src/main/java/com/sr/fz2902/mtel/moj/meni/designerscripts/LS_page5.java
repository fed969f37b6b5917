/*
 * Scales all views at rate 0.3, then places labels, text fields and buttons as fractions of width
 * and height. The values are truncated to int and override scaleAll's bounds. Three edit texts
 * share an exact rectangle with a label, and one label covers the whole lower part of the screen.
 * This method sets no drawing order, so it does not decide which overlapping view shows on top.
 * Every name used must be a key in views, or .vw fails on a null.
 */
package com.sr.fz2902.mtel.moj.meni.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_page5 {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// This is a full-width title band from 1% to 6% of the height.
views.get("polje5_label1").vw.setLeft((int)(0d*width));
views.get("polje5_label1").vw.setWidth((int)((1d*width - 0d*width)));
views.get("polje5_label1").vw.setTop((int)(0.01d*height));
views.get("polje5_label1").vw.setHeight((int)((0.06d*height - 0.01d*height)));
views.get("polje5_edittext1").vw.setLeft((int)(0.05d*width));
views.get("polje5_edittext1").vw.setWidth((int)((0.25d*width - 0.05d*width)));
views.get("polje5_edittext1").vw.setTop((int)(0.08d*height));
views.get("polje5_edittext1").vw.setHeight((int)((0.18d*height - 0.08d*height)));
// This is the same rectangle as polje5_edittext1, 5% to 25% wide and 8% to 18% high.
views.get("polje5_label4").vw.setLeft((int)(0.05d*width));
views.get("polje5_label4").vw.setWidth((int)((0.25d*width - 0.05d*width)));
views.get("polje5_label4").vw.setTop((int)(0.08d*height));
views.get("polje5_label4").vw.setHeight((int)((0.18d*height - 0.08d*height)));
// This label sits right of that pair with a 2% gap, 27% to 40% wide on the same row.
views.get("polje5_label6").vw.setLeft((int)(0.27d*width));
views.get("polje5_label6").vw.setWidth((int)((0.4d*width - 0.27d*width)));
views.get("polje5_label6").vw.setTop((int)(0.08d*height));
views.get("polje5_label6").vw.setHeight((int)((0.18d*height - 0.08d*height)));
views.get("polje5_edittext2").vw.setLeft((int)(0.05d*width));
views.get("polje5_edittext2").vw.setWidth((int)((0.6d*width - 0.05d*width)));
views.get("polje5_edittext2").vw.setTop((int)(0.21d*height));
views.get("polje5_edittext2").vw.setHeight((int)((0.31d*height - 0.21d*height)));
// This is the same rectangle as polje5_edittext2, 5% to 60% wide and 21% to 31% high.
views.get("polje5_label3").vw.setLeft((int)(0.05d*width));
views.get("polje5_label3").vw.setWidth((int)((0.6d*width - 0.05d*width)));
views.get("polje5_label3").vw.setTop((int)(0.21d*height));
views.get("polje5_label3").vw.setHeight((int)((0.31d*height - 0.21d*height)));
// At 13% to 27% high, this button spans parts of both rows to its left, at 65% to 95% of the
// width. Height 1000 gives top 130 and height 140.
views.get("polje5_button1").vw.setLeft((int)(0.65d*width));
views.get("polje5_button1").vw.setWidth((int)((0.95d*width - 0.65d*width)));
views.get("polje5_button1").vw.setTop((int)(0.13d*height));
views.get("polje5_button1").vw.setHeight((int)((0.27d*height - 0.13d*height)));
// This button spans 10% to 90% of the width and 34% to 44% of the height, below the upper rows.
views.get("polje5_button2").vw.setLeft((int)(0.1*width));
views.get("polje5_button2").vw.setWidth((int)((0.9d*width - 0.1*width)));
views.get("polje5_button2").vw.setTop((int)(0.34d*height));
views.get("polje5_button2").vw.setHeight((int)((0.44d*height - 0.34d*height)));
views.get("polje5_label2").vw.setLeft((int)(0d*width));
views.get("polje5_label2").vw.setWidth((int)((1d*width - 0d*width)));
views.get("polje5_label2").vw.setTop((int)(0.46d*height));
views.get("polje5_label2").vw.setHeight((int)((0.53d*height - 0.46d*height)));
views.get("polje5_edittext3").vw.setLeft((int)(0.05d*width));
views.get("polje5_edittext3").vw.setWidth((int)((0.6d*width - 0.05d*width)));
views.get("polje5_edittext3").vw.setTop((int)(0.6d*height));
views.get("polje5_edittext3").vw.setHeight((int)((0.7d*height - 0.6d*height)));
// This is the same rectangle as polje5_edittext3. polje5_button3 beside it starts 4% higher, at
// 56%, and both end at 70%.
views.get("polje5_label5").vw.setLeft((int)(0.05d*width));
views.get("polje5_label5").vw.setWidth((int)((0.6d*width - 0.05d*width)));
views.get("polje5_label5").vw.setTop((int)(0.6d*height));
views.get("polje5_label5").vw.setHeight((int)((0.7d*height - 0.6d*height)));
views.get("polje5_button3").vw.setLeft((int)(0.65d*width));
views.get("polje5_button3").vw.setWidth((int)((0.95d*width - 0.65d*width)));
views.get("polje5_button3").vw.setTop((int)(0.56d*height));
views.get("polje5_button3").vw.setHeight((int)((0.7d*height - 0.56d*height)));
views.get("polje5_button4").vw.setLeft((int)(0.1*width));
views.get("polje5_button4").vw.setWidth((int)((0.9d*width - 0.1*width)));
views.get("polje5_button4").vw.setTop((int)(0.75d*height));
views.get("polje5_button4").vw.setHeight((int)((0.85d*height - 0.75d*height)));
// This label runs full width from 45% to the bottom. It covers polje5_label2, the polje5_edittext3
// pair, polje5_button3 and polje5_button4 placed above in this method.
views.get("polje5_label7").vw.setLeft((int)(0d*width));
views.get("polje5_label7").vw.setWidth((int)((1d*width - 0d*width)));
views.get("polje5_label7").vw.setTop((int)(0.45d*height));
views.get("polje5_label7").vw.setHeight((int)((1d*height - 0.45d*height)));
}
}
