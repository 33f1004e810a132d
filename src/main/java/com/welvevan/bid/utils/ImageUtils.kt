/*
 * Reads an image file and turns it upright from its EXIF orientation tag, and writes bitmaps as
 * JPEG files into app-specific external Pictures storage under timestamp names. rotateImage
 * decodes the file and hands the 90, 180 or 270 degree cases to rotateBitmap.
 */
package com.welvevan.bid.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.os.Environment
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

internal object ImageUtils {

    private const val FILENAME_FORMAT = "yyyy-MM-dd-HH-mm-ss-SSS"

    fun rotateImage(filepath: String): Bitmap? {
        val ei = ExifInterface(filepath)
        val orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_UNDEFINED)
        val bitmap = BitmapFactory.decodeFile(filepath)
        // Only the three plain rotations are handled; mirrored, undefined and normal orientations
        // return the decoded bitmap unchanged.
        return when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> rotateBitmap(bitmap, 90F)
            ExifInterface.ORIENTATION_ROTATE_180 -> rotateBitmap(bitmap, 180F)
            ExifInterface.ORIENTATION_ROTATE_270 -> rotateBitmap(bitmap, 270F)
            else -> bitmap
        }
    }

    fun rotateBitmap(source: Bitmap?, angle: Float): Bitmap? {
        val matrix = Matrix()
        matrix.postRotate(angle)
        // The !! throws if source is null, which is what a path that BitmapFactory cannot decode
        // leads to.
        return Bitmap.createBitmap(source!!, 0, 0, source.width, source.height,
                matrix, true)
    }

    fun saveFile(context: Context, bitmap: Bitmap, quality: Int = 100): File {
        // Names have millisecond resolution, so two saves in the same millisecond get the same
        // name and the older file is deleted below.
        val name = SimpleDateFormat(FILENAME_FORMAT, Locale.US).format(System.currentTimeMillis()) + ".jpg"
        val file = File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), name)

        if (file.exists()) {
            file.delete()
        }

        // use closes the stream even if compress throws.
        file.outputStream().use {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it)
            it.flush()
        }
        return file
    }
}
