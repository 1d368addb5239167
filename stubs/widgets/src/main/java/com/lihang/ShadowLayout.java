// Stand-in for ShadowLayout (not served here): only the members this project calls.
package com.lihang;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import standin.Attrs;

/** A FrameLayout with a rounded, optionally stroked or gradient background (the hl_* attributes); no shadow. */
public class ShadowLayout extends FrameLayout {
    private final GradientDrawable background = new GradientDrawable();
    private int strokeWidth;

    public ShadowLayout(Context context) { this(context, null); }

    public ShadowLayout(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        background.setCornerRadius(Attrs.dimen(context, attrs, "hl_cornerRadius", 0));
        strokeWidth = (int) Attrs.dimen(context, attrs, "hl_strokeWith", 1 * context.getResources().getDisplayMetrics().density);
        int start = Attrs.color(context, attrs, "hl_startColor", 0), end = Attrs.color(context, attrs, "hl_endColor", 0);
        if (start != 0 || end != 0) setGradientColor(angle(Attrs.string(attrs, "hl_angle")), start, end);
        else background.setColor(Attrs.color(context, attrs, "hl_layoutBackground", Color.WHITE));
        int stroke = Attrs.color(context, attrs, "hl_strokeColor", 0);
        if (stroke != 0) background.setStroke(strokeWidth, stroke);
        setBackground(background);
    }

    private static int angle(String value) {
        try { return value == null ? 0 : (int) Float.parseFloat(value); } catch (NumberFormatException e) { return 0; }
    }

    public void setLayoutBackground(int color) {
        background.setColors(null);
        background.setColor(color);
        invalidate();
    }

    public void setStrokeColor(int color) {
        background.setStroke(strokeWidth, color);
        invalidate();
    }

    public void setGradientColor(int angle, int startColor, int endColor) {
        int a = ((angle % 360) + 360) % 360;
        // Only 90, 180 and 270 get their own direction here, and any other angle, 45 for example,
        // falls back to left-to-right, whereas ShadowLayout's hl_angle also accepts the 45-degree
        // steps.
        background.setOrientation(a == 90 ? GradientDrawable.Orientation.BOTTOM_TOP : a == 180 ? GradientDrawable.Orientation.RIGHT_LEFT
                : a == 270 ? GradientDrawable.Orientation.TOP_BOTTOM : GradientDrawable.Orientation.LEFT_RIGHT);
        background.setColors(new int[]{startColor, endColor});
        invalidate();
    }
}
