// Stand-in for androidx.databinding:databinding-runtime (DataBindingComponent).
package androidx.databinding;

/** Stand-in: the build normally generates this per app with getters for instance binding adapters. */
public interface DataBindingComponent {
}
