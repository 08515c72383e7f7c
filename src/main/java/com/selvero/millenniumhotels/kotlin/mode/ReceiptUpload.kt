/*
 * Carries one receipt image value, held as a plain string, for upload.
 */
package com.selvero.millenniumhotels.kotlin.mode

data class ReceiptUpload(
        var receiptImage: String
)
