/*
 * Encrypts a login password with the server's RSA public key. encryptPasswordWithPublicKey fetches
 * the key through UserApi and passes it to rsaEncrypt. Any failure is emitted as an Error state on
 * the calling flow and the function returns null, so callers continue only when they get a
 * non-null ciphertext.
 */
package com.solrebex.moduleuser.utils

import android.util.Base64

import com.solrebex.libbase.base.BaseViewModel
import com.solrebex.libbase.exts.doError
import com.solrebex.moduleuser.model.api.UserApi

import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec

import javax.crypto.Cipher

import kotlinx.coroutines.flow.FlowCollector

fun rsaEncrypt(plainText: String, publicKeyBase64: String): String {
    // The key must be Base64 of an X.509 encoded public key; bad input throws here, and the caller
    // catches that.
    val keyBytes = Base64.decode(publicKeyBase64, Base64.DEFAULT)
    val keySpec = X509EncodedKeySpec(keyBytes)
    val keyFactory = KeyFactory.getInstance("RSA")
    val publicKey = keyFactory.generatePublic(keySpec)
    
    val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
    cipher.init(Cipher.ENCRYPT_MODE, publicKey)
    // PKCS#1 v1.5 padding limits the plaintext to the key size in bytes minus 11, for example 245
    // bytes for a 2048-bit key; a longer UTF-8 password throws.
    val encryptedBytes = cipher.doFinal(plainText.toByteArray(Charsets.UTF_8))
    // NO_WRAP keeps the ciphertext on a single line with no newlines inserted.
    return Base64.encodeToString(encryptedBytes, Base64.NO_WRAP)
}

/**
 * 异步获取公钥并加密登录密码。失败时在流里 emit Error 并返回 null。
 */
suspend fun <T> FlowCollector<BaseViewModel.UiState<T>>.encryptPasswordWithPublicKey(
    api: UserApi,
    password: String
): String? {
    // 1. 获取 RSA 公钥
    val pubKeyBean = api.getPublicKey()
    // Only code 0 counts as success; any other code skips to doError below.
    if (pubKeyBean.code == 0) {
        val rsaPublicKey = pubKeyBean.rsaPublicKey
        if (rsaPublicKey.isNullOrEmpty()) {
            emit(BaseViewModel.UiState.Error("密码加密失败"))
            return null
        }
        // 2. 使用后端 RSA 公钥加密登录密码
        return try {
            rsaEncrypt(password, rsaPublicKey)
        } catch (e: Exception) {
            e.printStackTrace()
            emit(BaseViewModel.UiState.Error("密码加密失败"))
            null
        }
    }
    // 接口返回错误时，把错误信息发到流里
    pubKeyBean.doError {
        this@encryptPasswordWithPublicKey.emit(BaseViewModel.UiState.Error(it))
    }
    return null
}
