// Stand-in for BRVAH 3.x (not served here): only the members this project calls.
package com.chad.library;

/** The library's own layouts are not here, so its mapper maps none. */
public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
