// Stand-in for Meizu push SDK internals (not served here): only the members this project calls.
package com.meizu.cloud.pushsdk.e.b;

/** A network response; none is received here. */
public class c<T> {
}
