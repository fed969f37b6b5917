/*
 * Scales all views at rate 0.3, then places seven buttons between 10% and 90% of the width and two
 * labels between 3% and 97%, top to bottom in call order. Each size is right minus left or bottom
 * minus top, truncated to int. Because they run after scaleAll, these values replace its bounds.
 * Every key must be present in views, since a null from get fails at .vw.
 */
package com.sr.fz2902.mtel.moj.meni.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_page2 {

public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("polje2_button12").vw.setLeft((int)(0.1*width));
views.get("polje2_button12").vw.setWidth((int)((0.9d*width - 0.1*width)));
views.get("polje2_button12").vw.setTop((int)(0.06d*height));
// The buttons from here to polje2_button9 are 10% tall with 1.5% gaps: height 1000 gives tops 60,
// 175, 290, 405 and 520.
views.get("polje2_button12").vw.setHeight((int)((0.16d*height - 0.06d*height)));
views.get("polje2_button6").vw.setLeft((int)(0.1*width));
views.get("polje2_button6").vw.setWidth((int)((0.9d*width - 0.1*width)));
views.get("polje2_button6").vw.setTop((int)(0.175d*height));
views.get("polje2_button6").vw.setHeight((int)((0.275d*height - 0.175d*height)));
views.get("polje2_button7").vw.setLeft((int)(0.1*width));
views.get("polje2_button7").vw.setWidth((int)((0.9d*width - 0.1*width)));
views.get("polje2_button7").vw.setTop((int)(0.29d*height));
views.get("polje2_button7").vw.setHeight((int)((0.39d*height - 0.29d*height)));
views.get("polje2_button8").vw.setLeft((int)(0.1*width));
views.get("polje2_button8").vw.setWidth((int)((0.9d*width - 0.1*width)));
views.get("polje2_button8").vw.setTop((int)(0.405d*height));
views.get("polje2_button8").vw.setHeight((int)((0.505d*height - 0.405d*height)));
views.get("polje2_button9").vw.setLeft((int)(0.1*width));
views.get("polje2_button9").vw.setWidth((int)((0.9d*width - 0.1*width)));
views.get("polje2_button9").vw.setTop((int)(0.52d*height));
views.get("polje2_button9").vw.setHeight((int)((0.62d*height - 0.52d*height)));
views.get("polje2_label1").vw.setLeft((int)(0.03*width));
views.get("polje2_label1").vw.setWidth((int)((0.97d*width - 0.03*width)));
views.get("polje2_label1").vw.setTop((int)(0.65d*height));
// This label is a 0.5% band. Height 1000 gives 5 px, while height 100 gives 0.5, which truncates
// to 0. polje2_label2 below follows the same rule.
views.get("polje2_label1").vw.setHeight((int)((0.655d*height - 0.65d*height)));
views.get("polje2_button11").vw.setLeft((int)(0.1*width));
views.get("polje2_button11").vw.setWidth((int)((0.9d*width - 0.1*width)));
views.get("polje2_button11").vw.setTop((int)(0.6709999999999999d*height));
views.get("polje2_button11").vw.setHeight((int)((0.7709999999999999d*height - 0.6709999999999999d*height)));
views.get("polje2_label2").vw.setLeft((int)(0.03*width));
views.get("polje2_label2").vw.setWidth((int)((0.97d*width - 0.03*width)));
views.get("polje2_label2").vw.setTop((int)(0.79d*height));
views.get("polje2_label2").vw.setHeight((int)((0.795d*height - 0.79d*height)));
views.get("polje2_button10").vw.setLeft((int)(0.1*width));
views.get("polje2_button10").vw.setWidth((int)((0.9d*width - 0.1*width)));
views.get("polje2_button10").vw.setTop((int)(0.82d*height));
// The last button is 8% tall and ends at 90% of the height. This method places nothing below it.
views.get("polje2_button10").vw.setHeight((int)((0.9d*height - 0.82d*height)));
}
}
