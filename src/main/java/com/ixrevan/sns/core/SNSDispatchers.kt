package com.ixrevan.sns.core

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Where the SDK runs its blocking work; tests may hand in their own.
 */
class SNSDispatchers(
    val io: CoroutineDispatcher = Dispatchers.IO
)
