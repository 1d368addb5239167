package com.melvario.moduleuser.ui.login

import com.melvario.moduleuser.data.model.UserModel

/**
 * One step of a sign-in as the login screens show it: load while a request runs, msgBoxInfo a
 * message to show, verifySent once an SMS code has gone out, user the signed-in account (isLogon
 * false: a third-party account that still needs a phone bound).
 */
data class LoginUiState(
    val load: Boolean = false,
    val msgBoxInfo: String? = null,
    val verifySent: Boolean = false,
    val user: UserModel? = null,
)
