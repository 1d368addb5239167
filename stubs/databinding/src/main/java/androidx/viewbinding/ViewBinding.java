// Stand-in for androidx.viewbinding:viewbinding (ViewBinding interface).
package androidx.viewbinding;

import android.view.View;

/** Stand-in for the viewbinding AAR's one interface. */
public interface ViewBinding {
  View getRoot();
}
