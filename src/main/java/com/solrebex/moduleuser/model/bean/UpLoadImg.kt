package com.solrebex.moduleuser.model.bean

import com.solrebex.libbase.base.BaseBean

/**
 * file/upload 的结果：url 是上传后图片的地址。
 */
data class UpLoadImg(
    val url: String = ""
) : BaseBean()
