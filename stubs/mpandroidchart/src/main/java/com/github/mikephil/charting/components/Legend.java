// Stand-in for MPAndroidChart's Legend: when enabled the chart draws a coloured square and the label
// of each labelled data set along its bottom.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
