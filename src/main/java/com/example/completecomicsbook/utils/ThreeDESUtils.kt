/*
 * Decrypts the encrypted text the server sends, such as the book title that the reader screen
 * shows.
 */
package com.example.completecomicsbook.utils

import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * Reads the server's encrypted text fields: Base64 of the DESede/ECB/PKCS5Padding cipher bytes of
 * the UTF-8 plain text, under a key shared with the server.
 */
object ThreeDESUtils {
    private const val KEY = "CompleteComicsBook3DESKy"

    fun decrypt3DES(text: String): String {
        val cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding")
        // ECB mode takes no IV, so init needs only the key. A new Cipher on each call keeps calls
        // from different threads apart.
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(KEY.toByteArray(Charsets.US_ASCII), "DESede"))
        // Invalid Base64, the wrong key or bad padding throws instead of returning text.
        return String(cipher.doFinal(Base64.getDecoder().decode(text)), Charsets.UTF_8)
    }
}
