package qrcode

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder

/**
 * Draws a text as a square QR code bitmap (the ticket QR of the bus payment).
 */
object QrCodeEncoder {
    private const val SIZE = 512

    fun encodeAsBitmap(text: String): Bitmap =
        BarcodeEncoder().encodeBitmap(text, BarcodeFormat.QR_CODE, SIZE, SIZE)
}
