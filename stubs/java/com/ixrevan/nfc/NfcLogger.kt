// Stand-in for the SDK maker's NFC module (com.ixrevan.nfc.NfcLogger): not served. Writes to Android's log.
package com.ixrevan.nfc

import android.util.Log

object NfcLogger {
    fun error(tag: String, message: String, throwable: Throwable?) {
        Log.e(tag, message, throwable)
    }
}
