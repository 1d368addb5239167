// Helper for the host stand-ins: a view binding that finds its views by id name (the SDK's layouts live in the app's resources).
package standin;

import android.content.res.Resources;
import android.view.View;
import androidx.viewbinding.ViewBinding;
import java.util.Locale;

public abstract class NamedViewBinding implements ViewBinding {
    private final View root;

    protected NamedViewBinding(View root) { this.root = root; }

    @Override
    public View getRoot() { return root; }

    /** The view whose id is the snake-case (or the given camel-case) form of the field name. */
    @SuppressWarnings("unchecked")
    protected <T extends View> T view(String fieldName) {
        Resources r = root.getResources();
        String snake = fieldName.replaceAll("([A-Z])", "_$1").toLowerCase(Locale.ROOT);
        for (String name : new String[]{snake, fieldName}) {
            int id = r.getIdentifier(name, "id", root.getContext().getPackageName());
            View v = id == 0 ? null : root.findViewById(id);
            if (v != null) return (T) v;
        }
        throw new NullPointerException("Missing required view with ID: " + snake);
    }
}
