/*
 * Declares the onboarding steps: start by IIN, upload two ID-card frames and three liveness
 * frames, verify a passcode, and start recovery, each ending without a value.
 */
package com.welvevan.bid.data.repository

import io.reactivex.Completable
import okhttp3.RequestBody

interface OnboardingRepository {

    fun init(iin: String): Completable

    fun uploadIdCardFrames(file1: RequestBody, file2: RequestBody): Completable

    fun uploadLivenessFrame(file: RequestBody, file2: RequestBody, file3: RequestBody): Completable

    fun verifyCode(passcode: String): Completable

    fun recoveryInit(): Completable
}
