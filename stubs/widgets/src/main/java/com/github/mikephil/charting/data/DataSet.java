// Stand-in for MPAndroidChart 3.x (not served here): only the members this project calls.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import java.util.ArrayList;
import java.util.List;

public class DataSet<T extends Entry> {
    private final List<T> entries;
    private final String label;
    private final List<Integer> colors = new ArrayList<>();

    public DataSet(List<T> values, String label) {
        this.entries = values == null ? new ArrayList<>() : values;
        this.label = label;
    }

    public List<T> getEntries() { return entries; }

    public String getLabel() { return label; }

    public void setColor(int color) { setColors(color); }

    public void setColors(int... colors) {
        this.colors.clear();
        for (int c : colors) this.colors.add(c);
    }

    public void setColors(List<Integer> colors) {
        this.colors.clear();
        this.colors.addAll(colors);
    }

    /**
     * With no colors set, this stub falls back to its own fixed blue, which is not the default
     * color MPAndroidChart uses.
     */
    public int getColor(int index) { return colors.isEmpty() ? Color.rgb(64, 137, 255) : colors.get(index % colors.size()); }
}
