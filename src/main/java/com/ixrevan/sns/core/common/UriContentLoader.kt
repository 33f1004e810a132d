package com.ixrevan.sns.core.common

import android.content.ContentResolver
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.FileNotFoundException

/**
 * Reads a file the user picked, by its content uri, as text.
 */
class UriContentLoader(private val contentResolver: ContentResolver) {
    suspend fun load(uri: Uri): String = withContext(Dispatchers.IO) {
        contentResolver.openInputStream(uri)?.use { it.readBytes().toString(Charsets.UTF_8) }
            ?: throw FileNotFoundException(uri.toString())
    }
}
