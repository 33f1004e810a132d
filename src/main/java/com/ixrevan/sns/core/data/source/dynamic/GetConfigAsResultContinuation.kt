/*
 * Holds a forceRefresh flag and, when invoked, passes it to the owner's configFlow fetch and
 * returns that Result as is.
 */
package com.ixrevan.sns.core.data.source.dynamic

import com.ixrevan.sns.core.data.model.AppConfig

internal class GetConfigAsResultContinuation(
    private val owner: DynamicDataSourceImpl,
    private val forceRefresh: Boolean,
) : suspend () -> Result<AppConfig> {
    override suspend fun invoke(): Result<AppConfig> {
        return owner.configFlow.fetch(forceRefresh)
    }
}
