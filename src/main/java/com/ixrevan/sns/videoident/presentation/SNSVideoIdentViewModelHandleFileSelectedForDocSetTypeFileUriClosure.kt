/*
 * Loads the content at the captured URI as a string through the model's URI content loader, as a
 * coroutine-scope block.
 */
package com.ixrevan.sns.videoident.presentation

import android.net.Uri
import kotlinx.coroutines.CoroutineScope

internal class SNSVideoIdentViewModelHandleFileSelectedForDocSetTypeFileUriClosure(
    private val model: SNSVideoIdentViewModel,
    private val uri: Uri
) : suspend (CoroutineScope) -> String {

    override suspend fun invoke(scope: CoroutineScope): String = model.uriContentLoader.load(uri)
}
