/*
 * Provides a debug-build flag and two AES helpers that share one key constant: encrypt turns
 * plaintext into Base64 ciphertext bytes, and decrypt turns that text back into plaintext.
 */
package com.example.administrator.yiqilianyogaapplication.other

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.EncryptUtils
import com.example.administrator.yiqilianyogaapplication.BuildConfig

object AppConfig {

    const val encryptKey = "PLACEHOLDER_AES_KEY_32_BYTES_XXX"//加密的格式位数(AES)

    fun isDebug(): Boolean {
        return BuildConfig.DEBUG
    }

    /**
     * Expects the Base64 text made by encrypt; both sides use the same key and transformation, so
     * round trips match.
     */
    fun decrypt(result:String): String {
        return ConvertUtils.bytes2String(
            EncryptUtils.decryptBase64AES(
                ConvertUtils.string2Bytes(result),
                ConvertUtils.string2Bytes(encryptKey),
                "AES/ECB/PKCS7Padding", null
            )
        )
    }

    fun encrypt(result:String): ByteArray {
        return EncryptUtils.encryptAES2Base64(
            ConvertUtils.string2Bytes(result),
            ConvertUtils.string2Bytes(encryptKey),
            "AES/ECB/PKCS7Padding", null
        )
    }
}
