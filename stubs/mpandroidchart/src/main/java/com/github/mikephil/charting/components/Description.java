// Stand-in for MPAndroidChart's Description: the chart's description part; it holds no text here,
// so only its enabled switch exists.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
