/*
 * Immutable data holder for one topic, with every field non-null.
 */
package com.melvario.zhuanshengben.data.model

data class HomeTopicModel(

    val topicId: Int,
    val name: String ,
    val icon: String ,
    val linkType: String ,
    val linkUrl: String ,
    val hotImage: String

)
