// Stand-in for MPAndroidChart 3.x (not served here): only the members this project calls.
package com.github.mikephil.charting.data;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> {
    public PieDataSet(List<PieEntry> yVals, String label) { super(yVals, label); }
}
