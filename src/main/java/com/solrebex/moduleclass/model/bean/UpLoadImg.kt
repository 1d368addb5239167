package com.solrebex.moduleclass.model.bean

import com.solrebex.libbase.base.BaseBean

/**
 * 上传图片的结果：url 为图片地址
 */
data class UpLoadImg(val url: String = "", val res: String? = "") : BaseBean()
