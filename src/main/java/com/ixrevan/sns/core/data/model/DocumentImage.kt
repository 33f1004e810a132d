package com.ixrevan.sns.core.data.model

import java.io.File

/**
 * A photo taken for a document, and whether it was already sent.
 */
data class DocumentImage(
    val file: File,
    val fileName: String,
    val side: IdentitySide? = null,
    val isUploaded: Boolean = false
)
