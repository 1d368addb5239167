/*
 * Update-check response; versionInfo and both its fields may be null, so check before use.
 */
package com.solrebex.moduleuser.model.bean

import com.solrebex.libbase.base.BaseBean

data class CheckUpdate(
    val versionInfo: CheckUpdateVersionInfo?
) : BaseBean() {
    data class CheckUpdateVersionInfo(
        val version: String?,//版本号
        val packageUrl: String?//最新包地址
    )
}
