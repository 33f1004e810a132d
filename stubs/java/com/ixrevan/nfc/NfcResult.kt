// Stand-in for the SDK maker's NFC module (com.ixrevan.nfc.NfcResult): not served.
// The outcome of a chip read: the files' contents in read order, or the error that ended it.
package com.ixrevan.nfc

sealed class NfcResult {
    class Success(val bytes: List<ByteArray>) : NfcResult()

    class Error(val exception: Exception) : NfcResult()
}
