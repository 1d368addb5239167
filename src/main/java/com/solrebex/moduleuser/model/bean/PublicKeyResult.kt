/*
 * Carries the optional rsaPublicKey string of a response, which defaults to null.
 */
package com.solrebex.moduleuser.model.bean

import com.solrebex.libbase.base.BaseBean

data class PublicKeyResult(
    val rsaPublicKey: String? = null
) : BaseBean()
