/*
 * Base class for suspending use cases. Subclasses implement run and callers use invoke. Any
 * exception escaping run is reported through the CommonRepository and returned as Either.Left.
 */
package com.ixrevan.sns.core.domain.base

import com.ixrevan.sns.core.data.source.common.CommonRepository
import com.ixrevan.sns.core.domain.model.Either

internal abstract class UseCase<in Params, out Type>(
    protected val commonRepository: CommonRepository
) {

    abstract suspend fun run(params: Params): Either<Exception, Type>

    open suspend operator fun invoke(params: Params): Either<Exception, Type> {
        return try {
            run(params)
        } catch (e: Exception) {
            Either.Left(handleException(e))
        }
    }

    /**
     * Lets subclasses that catch inside run report failures the same way.
     */
    protected suspend fun handleException(exception: Exception): Exception {
        return commonRepository.reportException(exception)
    }
}
