/*
 * Reads the BluetoothDevice extra from an Intent and returns null when it is absent. Otherwise it
 * returns a wrapper that uses the default name and class.
 */
package bluetooth

import android.bluetooth.BluetoothDevice
import android.content.Intent

class BluetoothIntentProcessorImpl : BluetoothIntentProcessor {

    override fun parseDevice(intent: Intent): BluetoothDeviceWrapper? {
        return intent
            .getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
            ?.let(::BluetoothDeviceWrapperImpl)
    }
}
