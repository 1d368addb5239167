// Stand-in for Android-PickerView (not served here): only the members this project calls.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import java.util.Calendar;
import standin.Wheel;

/** Wheels for the fields setType switched on (year, month, day, hours, minutes, seconds, labelled 年月日时分秒), starting at now. */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    /**
     * Here the day wheel always lists 1 to 31 and confirm clamps the day to the month, unlike
     * Android-PickerView, which resizes the day wheel for the chosen month.
     */
    private static final int[][] RANGES = {{1900, 2100}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
    private static final String LABELS = "年月日时分秒";
    private final Wheel[] pickers = new Wheel[6];
    private final OnTimeSelectListener listener;

    public TimePickerView(Context context, boolean[] type, String title, OnTimeSelectListener listener) {
        super(context, title);
        this.listener = listener;
        Calendar now = Calendar.getInstance();
        for (int i = 0; i < 6; i++) {
            if (type == null || i >= type.length || !type[i]) continue;
            pickers[i] = wheel();
            pickers[i].setItems(Wheel.numbers(RANGES[i][0], RANGES[i][1], LABELS.substring(i, i + 1)), now.get(FIELDS[i]) + (i == 1 ? 1 : 0) - RANGES[i][0]);
        }
    }

    @Override
    void onConfirm(View view) {
        Calendar now = Calendar.getInstance(), c = Calendar.getInstance();
        int[] v = new int[6];
        for (int i = 0; i < 6; i++) v[i] = pickers[i] != null ? RANGES[i][0] + pickers[i].getPicked() : now.get(FIELDS[i]) + (i == 1 ? 1 : 0);
        c.clear();
        c.set(v[0], v[1] - 1, 1, v[3], v[4], v[5]);
        c.set(Calendar.DAY_OF_MONTH, Math.min(v[2], c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (listener != null) listener.onTimeSelect(c.getTime(), view);
    }
}
