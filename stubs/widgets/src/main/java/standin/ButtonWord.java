// Helper for the player stand-ins (their buttons are plain icons): the word laid over such a button.
package standin;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public final class ButtonWord {
    private ButtonWord() {}

    /** A button's word: a plain text over it, which takes no touch, so a finger on it reaches the button. */
    public static TextView of(Context context, String text) {
        TextView word = new TextView(context);
        word.setText(text);
        word.setTextColor(Color.WHITE);
        word.setTextSize(11);
        word.setGravity(Gravity.CENTER);
        return word;
    }
}
