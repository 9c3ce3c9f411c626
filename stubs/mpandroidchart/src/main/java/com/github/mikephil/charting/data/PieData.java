// Stand-in for MPAndroidChart's PieData: the data set of a pie chart.
package com.github.mikephil.charting.data;

import java.util.Collections;

public class PieData extends ChartData<PieDataSet> {
    public PieData(PieDataSet dataSet) {
        super(Collections.singletonList(dataSet));
    }

    public float getYValueSum() {
        float sum = 0f;
        for (PieDataSet set : mDataSets) for (PieEntry e : set.getValues()) sum += e.getValue();
        return sum;
    }
}
