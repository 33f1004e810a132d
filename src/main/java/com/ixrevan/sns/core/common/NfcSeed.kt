package com.ixrevan.sns.core.common

import java.security.MessageDigest

/**
 * The chip's access key seed from the MRZ information (document number, birth and expiry dates
 * with their check digits): the first 16 bytes of its SHA-1 (ICAO 9303).
 */
fun String.toNfcSeed(): ByteArray =
    MessageDigest.getInstance("SHA-1").digest(toByteArray(Charsets.US_ASCII)).copyOf(16)
