// Stand-in for MPAndroidChart 3.x (not served here): only the members this project calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

/** Bars of every data set side by side, each topped by its value. */
public class BarChart extends Chart<BarData> {
    public BarChart(Context context) { super(context); }

    public BarChart(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    protected void drawData(Canvas canvas) {
        float max = 0;
        int count = 0;
        for (BarDataSet set : mData.getDataSets()) for (BarEntry e : set.getEntries()) { max = Math.max(max, e.getY()); count++; }
        if (count == 0) return;
        float text = paint.getTextSize(), slot = (float) getWidth() / count, base = getHeight() - 4, top = text * 1.5f;
        int i = 0;
        paint.setTextAlign(Paint.Align.CENTER);
        for (BarDataSet set : mData.getDataSets()) {
            for (int j = 0; j < set.getEntries().size(); j++, i++) {
                // Bars go in entry order and each entry's x value is ignored. Unlike
                // MPAndroidChart, this stub draws no axes, grid lines or legend.
                float v = set.getEntries().get(j).getY(), h = max <= 0 ? 0 : (base - top) * v / max, x = slot * i;
                paint.setColor(set.getColor(j));
                canvas.drawRect(x + slot * 0.2f, base - h, x + slot * 0.8f, base, paint);
                paint.setColor(Color.DKGRAY);
                canvas.drawText(v == (int) v ? String.valueOf((int) v) : String.valueOf(v), x + slot / 2, base - h - text / 3, paint);
            }
        }
    }
}
