// Stand-in for haibin CalendarView (not served here): only the members this project calls.
package com.haibin.calendarview;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The day-name row; subclasses bring their own layout. */
public class WeekBar extends LinearLayout {
    public WeekBar(Context context) {
        super(context);
        if (getClass() != WeekBar.class) return;
        for (char c : "日一二三四五六".toCharArray()) {
            TextView t = new TextView(context);
            t.setText(String.valueOf(c));
            t.setGravity(Gravity.CENTER);
            addView(t, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
