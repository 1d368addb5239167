/*
 * Immutable data holder that pairs an integer packId with a url string.
 */
package com.melvario.zhuanshengben.data.model

data class PackModel(

    val packId: Int,
    val url: String

)
