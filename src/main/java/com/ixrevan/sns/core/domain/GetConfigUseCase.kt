/*
 * Wraps the repository's config lookup as a use case, returning the AppConfig as Either.Right or
 * the reported exception as Either.Left.
 */
package com.ixrevan.sns.core.domain

import com.ixrevan.sns.core.ServiceLocator
import com.ixrevan.sns.core.data.model.AppConfig
import com.ixrevan.sns.core.data.source.common.CommonRepository
import com.ixrevan.sns.core.data.source.dynamic.DataRepository
import com.ixrevan.sns.core.domain.base.UseCase
import com.ixrevan.sns.core.domain.model.Either

/**
 * Get config use case
 */
internal class GetConfigUseCase(
    commonRepository: CommonRepository,
    private val dataRepository: DataRepository,
) : UseCase<GetConfigUseCase.GetConfigParams, AppConfig>(commonRepository) {

    constructor(serviceLocator: ServiceLocator) : this(
        commonRepository = serviceLocator.commonRepository,
        dataRepository = serviceLocator.dataRepository,
    )

    override suspend fun run(params: GetConfigParams): Either<Exception, AppConfig> {
        return try {
            val config = dataRepository.requireConfig(false)
            Either.Right(config)
        } catch (e: Exception) {
            // handleException reports the failure to CommonRepository, which may update the SDK
            // state and notify the error handler, before it is returned as Left.
            Either.Left(handleException(e))
        }
    }

    /**
     * Carries no data; it only fills the Params type slot of UseCase.
     */
    class GetConfigParams
}
