package com.solrebex.moduleorder.common

import com.drake.net.Post
import com.solrebex.moduleorder.model.AddressList
import kotlinx.coroutines.CoroutineScope

/**
 * The student's default shipping address (`address/list`), or null when none is set. The
 * confirm pages ask for it again after the address list changed the default.
 */
suspend fun CoroutineScope.reqDefaultAddress(): AddressList.AddressItem? =
    Post<AddressList>("address/list").await().defaultItem()
