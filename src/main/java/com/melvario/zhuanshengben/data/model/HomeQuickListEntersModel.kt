/*
 * Immutable data holder for one quick-entry item, where only hotImage may be null.
 */
package com.melvario.zhuanshengben.data.model

data class HomeQuickListEntersModel(

    val enterId: Int,
    val name: String ,
    val type: Int ,
    val icon: String ,
    val status: Int ,
    val hotImage: String?

)
