// Stand-in for MPAndroidChart 3.x (not served here): only the members this project calls.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

/** One slice per entry, labelled with its label and value. */
public class PieChart extends Chart<com.github.mikephil.charting.data.PieData> {
    public PieChart(Context context) { super(context); }

    public PieChart(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    protected void drawData(Canvas canvas) {
        PieDataSet set = mData.getDataSets().get(0);
        float total = 0;
        for (PieEntry e : set.getEntries()) total += e.getValue();
        if (total <= 0) return;
        float r = Math.min(getWidth(), getHeight()) / 2f * 0.9f, cx = getWidth() / 2f, cy = getHeight() / 2f, start = -90;
        RectF oval = new RectF(cx - r, cy - r, cx + r, cy + r);
        paint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < set.getEntries().size(); i++) {
            PieEntry e = set.getEntries().get(i);
            float sweep = 360 * e.getValue() / total;
            paint.setColor(set.getColor(i));
            // Each slice is drawn as part of a full pie, while MPAndroidChart draws a centre hole
            // by default. This stub also draws no legend or description.
            canvas.drawArc(oval, start, sweep, true, paint);
            double mid = Math.toRadians(start + sweep / 2);
            paint.setColor(Color.WHITE);
            String label = (e.getLabel() == null ? "" : e.getLabel() + " ") + Math.round(e.getValue());
            canvas.drawText(label, cx + (float) Math.cos(mid) * r * 0.6f, cy + (float) Math.sin(mid) * r * 0.6f, paint);
            start += sweep;
        }
    }
}
