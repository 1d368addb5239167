package com.melvario.libprovider.data.model

/**
 * The server's envelope as the older modules read it: code 0 is success, msg the message.
 */
open class BaseModel {
    var code: Int = -1
    var msg: String? = null
}
