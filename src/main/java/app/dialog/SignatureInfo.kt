/*
 * Pairs a timestamp with an encrypted content string as one value.
 */
package app.dialog

data class SignatureInfo(
    val timeStamp: Long,
    val encryptedContent: String
)
