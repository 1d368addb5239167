package com.solrebex.libanswer.model.bean

import com.solrebex.libbase.base.BaseBean

/**
 * An uploaded file (file/upload): url and res carry the same address.
 */
class UpLoadImg(val url: String = "", val res: String = "") : BaseBean()
