// Stand-in for BRVAH 3.x (not served here): only the members this project calls.
package com.chad.library.adapter.base.entity

interface MultiItemEntity {
    val itemType: Int
}
