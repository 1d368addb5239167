// Helper for the widget stand-ins (they carry no resources): reads a layout's XML attributes by name.
package standin;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

public final class Attrs {
    private Attrs() {}

    private static int index(AttributeSet attrs, String name) {
        if (attrs != null) for (int i = 0; i < attrs.getAttributeCount(); i++) if (name.equals(attrs.getAttributeName(i))) return i;
        return -1;
    }

    public static String string(AttributeSet attrs, String name) {
        int i = index(attrs, name);
        return i < 0 ? null : attrs.getAttributeValue(i);
    }

    public static int color(Context c, AttributeSet attrs, String name, int def) {
        int i = index(attrs, name);
        if (i < 0) return def;
        int res = attrs.getAttributeResourceValue(i, 0);
        if (res != 0) return c.getColor(res);
        try { return Color.parseColor(attrs.getAttributeValue(i)); } catch (RuntimeException e) { return attrs.getAttributeIntValue(i, def); }
    }

    public static float dimen(Context c, AttributeSet attrs, String name, float def) {
        int i = index(attrs, name);
        if (i < 0) return def;
        int res = attrs.getAttributeResourceValue(i, 0);
        if (res != 0) return c.getResources().getDimension(res);
        String v = attrs.getAttributeValue(i);
        String num = v.replaceAll("[^0-9.\\-]", "");
        if (num.isEmpty()) return def;
        float f = Float.parseFloat(num);
        float density = c.getResources().getDisplayMetrics().density;
        // Any unit other than px or sp, such as pt, in or mm, is scaled as dp here, while Android
        // converts each unit by its own factor.
        return v.endsWith("px") ? f : v.endsWith("sp") ? f * c.getResources().getDisplayMetrics().scaledDensity : f * density;
    }
}
