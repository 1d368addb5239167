// Stand-in for MPAndroidChart 3.x (not served here): only the members this project calls.
package com.github.mikephil.charting.data;

import java.util.Arrays;
import java.util.List;

public class ChartData<T extends DataSet<?>> {
    private final List<T> dataSets;

    @SafeVarargs
    public ChartData(T... dataSets) { this.dataSets = Arrays.asList(dataSets); }

    public List<T> getDataSets() { return dataSets; }
}
