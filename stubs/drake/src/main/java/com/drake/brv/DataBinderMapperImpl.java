// Stand-in for drake BRV (not served here): only the members this project calls.
package com.drake.brv;

/** BRV has no layouts of its own, so its mapper binds nothing. */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
