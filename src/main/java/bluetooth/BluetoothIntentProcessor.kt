/*
 * Contract for extracting a wrapped Bluetooth device from an Intent, or null.
 */
package bluetooth

import android.content.Intent

interface BluetoothIntentProcessor {
    fun parseDevice(intent: Intent): BluetoothDeviceWrapper?
}
