// Stand-in for AndroidAutoSize (not served here): only the members this project calls.
package me.jessyan.autosize.internal;

/** Marks an activity that is left unscaled (nothing is scaled here anyway). */
public interface CancelAdapt {
}
