// Stand-in for MPAndroidChart's BarData: the bar data sets of a bar chart and the bar width in x
// units.
package com.github.mikephil.charting.data;

import java.util.Arrays;

public class BarData extends ChartData<BarDataSet> {
    private float mBarWidth = 0.85f;

    public BarData(BarDataSet... dataSets) {
        super(Arrays.asList(dataSets));
    }

    public float getBarWidth() {
        return mBarWidth;
    }

    public void setBarWidth(float barWidth) {
        mBarWidth = barWidth;
    }

    /**
     * Places the i-th bar of every data set side by side in group i, groups starting at fromX, each
     * group as wide as its bars plus barSpace per bar plus groupSpace. Moves the entries' x values.
     */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        // This runs with any number of data sets; with one set, each group holds a single bar. The
        // library throws when fewer than two sets are held.
        int setCount = mDataSets.size();
        float groupWidth = setCount * (mBarWidth + barSpace) + groupSpace;
        int maxEntries = 0;
        for (BarDataSet set : mDataSets) maxEntries = Math.max(maxEntries, set.getValues().size());
        for (int i = 0; i < maxEntries; i++) {
            float x = fromX + i * groupWidth + groupSpace / 2f;
            for (BarDataSet set : mDataSets) {
                x += barSpace / 2f;
                if (i < set.getValues().size()) set.getValues().get(i).setX(x + mBarWidth / 2f);
                x += mBarWidth + barSpace / 2f;
            }
        }
    }
}
