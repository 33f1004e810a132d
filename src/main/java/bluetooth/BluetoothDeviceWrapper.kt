/*
 * Abstraction over a Bluetooth device exposing a display name and optional class code.
 */
package bluetooth

interface BluetoothDeviceWrapper {
    val name: String
    fun getDeviceClass(): Int?
}
