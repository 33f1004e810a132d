/*
 * Returns the owner's stringsFlow fetch Result with the refresh argument fixed at false, as no
 * flag is taken at construction.
 */
package com.ixrevan.sns.core.data.source.dynamic

import com.ixrevan.sns.core.data.source.dynamic.DataRepository.LocalizedStrings

internal class GetStringsAsResultContinuation(
    private val owner: DynamicDataSourceImpl,
) : suspend () -> Result<LocalizedStrings> {
    override suspend fun invoke(): Result<LocalizedStrings> {
        return owner.stringsFlow.fetch(false)
    }
}
