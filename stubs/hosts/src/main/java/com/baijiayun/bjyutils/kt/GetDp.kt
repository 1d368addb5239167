// Stand-in for the BaiJiaYun live/VOD SDK (not served here): only the members this project calls.
package com.baijiayun.bjyutils.kt

/** The accessor form of [dp], as decompiled callers write it. */
fun Int.getDp(): Int = dp
