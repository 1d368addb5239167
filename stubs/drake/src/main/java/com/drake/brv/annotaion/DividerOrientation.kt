// Stand-in for drake BRV (not served here): only the members this project calls.
package com.drake.brv.annotaion

enum class DividerOrientation { HORIZONTAL, VERTICAL, GRID }
