package com.melvario.moduleuser.data.model

import com.melvario.libprovider.data.model.BaseModel

/**
 * The newest published version: vnumber is its version code.
 */
data class UpdateModel(val versionInfo: VersionInfo? = null) : BaseModel() {
    data class VersionInfo(val vnumber: String? = null, val version: String? = null, val packageUrl: String? = null)
}
