// Helper for the picker stand-ins: one wheel, a list of its entries' texts; a tap on an entry picks it (shown selected).
package standin;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.widget.LinearLayout;
import java.util.ArrayList;
import android.widget.ScrollView;
import android.widget.TextView;
import java.util.List;

public class Wheel extends ScrollView {
    private final LinearLayout list;
    private int picked;
    private Runnable onPick;

    /** A new wheel, 200 dp high, sharing [row]'s width with the wheels beside it; its id is wheel1, wheel2, … in the row. */
    public static Wheel in(LinearLayout row) {
        Wheel w = new Wheel(row.getContext());
        w.setId(row.getResources().getIdentifier("wheel" + (row.getChildCount() + 1), "id", row.getContext().getPackageName()));
        row.addView(w, new LinearLayout.LayoutParams(0, (int) (200 * row.getResources().getDisplayMetrics().density), 1));
        return w;
    }

    /** The texts of the numbers [from]..[to], each followed by [label] (2027年). */
    public static List<String> numbers(int from, int to, String label) {
        List<String> out = new ArrayList<>();
        for (int v = from; v <= to; v++) out.add(v + label);
        return out;
    }

    public Wheel(Context context) {
        super(context);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        addView(list);
    }

    /** Shows [texts], [pick] picked. */
    public void setItems(List<String> texts, int pick) {
        list.removeAllViews();
        for (int i = 0; i < texts.size(); i++) {
            TextView t = new TextView(getContext());
            t.setText(texts.get(i));
            t.setGravity(Gravity.CENTER);
            t.setPadding(0, 16, 0, 16);
            t.setTextColor(new ColorStateList(new int[][] {{android.R.attr.state_selected}, {}}, new int[] {0xFF333333, 0xFFAAAAAA}));
            int at = i;
            t.setOnClickListener(v -> {
                pick(at);
                if (onPick != null) onPick.run();
            });
            list.addView(t);
        }
        pick(Math.max(0, Math.min(pick, texts.size() - 1)));
        post(() -> { if (picked < list.getChildCount()) scrollTo(0, list.getChildAt(picked).getTop()); });
    }

    private void pick(int at) {
        picked = at;
        for (int i = 0; i < list.getChildCount(); i++) list.getChildAt(i).setSelected(i == at);
    }

    public int getPicked() { return picked; }

    public void setOnPick(Runnable onPick) { this.onPick = onPick; }
}
