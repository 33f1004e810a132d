/*
 * Wraps an Android BluetoothDevice and captures its name and device class once, at construction. A
 * null device name falls back to "Bluetooth", and a missing Bluetooth class leaves the class null.
 */
package bluetooth

import android.bluetooth.BluetoothDevice

class BluetoothDeviceWrapperImpl(
    private val device: BluetoothDevice,
    override val name: String = device.name ?: "Bluetooth",
    private val deviceClass: Int? = device.bluetoothClass?.deviceClass
) : BluetoothDeviceWrapper {

    override fun getDeviceClass() = deviceClass

    /**
     * Equality and hash both use the device, the name and the class. Two wrappers built with
     * default arguments from equal devices therefore match, and a null class hashes as 0.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BluetoothDeviceWrapperImpl) return false

        return device == other.device &&
            name == other.name &&
            getDeviceClass() == other.getDeviceClass()
    }

    override fun hashCode(): Int {
        var result = device.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (getDeviceClass()?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BluetoothDeviceWrapperImpl(device=$device, name=$name, deviceClass=${getDeviceClass()})"
    }

}
