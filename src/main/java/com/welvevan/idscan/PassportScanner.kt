/*
 * Runs Tesseract OCR over fixed regions of a passport image and returns the filtered text of each
 * region. scanTess crops the bitmap to the passport frame from PassportStockInfo. It then builds
 * one scanFrame Single for each entry in frameTypes and zips them, so the result list follows that
 * order. Each scanFrame crops its own field, makes sure the tessdata assets are on disk, runs a
 * new TessBaseAPI and passes the text through fixResult. No scheduler is chosen here, so the
 * caller decides which thread the OCR runs on.
 */
package com.welvevan.idscan

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.util.Log
import com.googlecode.tesseract.android.TessBaseAPI
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import io.reactivex.Single

class PassportScanner private constructor() {
    companion object {
        /**
         * The constructor is private, so every caller shares this one object.
         */
        val instance = PassportScanner()
        private const val TAG = "PassportScanner"
        /**
         * Passed to TessBaseAPI.init, so a matching traineddata file has to be among the copied
         * tessdata assets.
         */
        private const val language = "rus"
        private const val tessdata = "tessdata"
    }

    /**
     * Copies each asset under tessdata into dataPath/tessdata and skips files that already exist,
     * so calls after the first copy only what is missing. When one copy fails, the rethrow reaches
     * the outer catch, which logs and stops copying the remaining assets.
     */
    private fun copyTessDataFiles(context: Context, dataPath: String) {
        try {
            val lang = context.assets.list(tessdata)!!.toList()
            for (element in lang) {
                val path = "$dataPath/$tessdata"
                val dir = File(path)
                if (!dir.exists()) {
                    dir.mkdirs()
                }

                val pathToDataFile = "$dataPath/$tessdata/$element"
                if (!File(pathToDataFile).exists()) {
                    val file = File(pathToDataFile)
                    try {
                        val byteArray = context.assets.open("tessdata/$element")
                        byteArray.use {
                            val fos: OutputStream = FileOutputStream(file)
                            fos.use {
                                val bytes = ByteArray(1024)
                                while (true) {
                                    val read = byteArray.read(bytes)
                                    // read returns -1 at end of stream, which ends the loop.
                                    if (read <= 0) break
                                    fos.write(bytes, 0, read)
                                }
                            }
                        }
                    } catch (e: IOException) {
                        // Removes the partial file; otherwise the exists check on the next call
                        // would accept a truncated file.
                        file.delete()
                        throw e
                    }
                    Log.d(TAG, "Copied $element" + "to tessdata")
                }
            }

        } catch (e: IOException) {
            Log.e(TAG, "Unable to copy files to tessdata $e")
        }
    }

    /**
     * TessBaseAPI.init takes the parent of the tessdata folder, so this path is the external files
     * root and not the tessdata directory.
     */
    private fun getDataPath(context: Context): String =
        context.getExternalFilesDir(null)!!.path

    // Crops the passport area, then recognizes every field of it and collects the results
    fun scanTess(context: Context, bitmap: Bitmap): Single<List<ScanResult>> {
        // defer delays the crop until subscription. flatMap then zips one Single per frame type,
        // so the list has as many entries as frameTypes, in the same order.
        return Single.defer {
            val rect = Rect()
            val frame = PassportStockInfo.calculatePassportFrame(bitmap.width, bitmap.height)
            // round snaps each float edge to the nearest int, e.g. a top of 126.32 and a bottom of
            // 673.68 become 126 and 674.
            frame.round(rect)
            Single.just(
                Bitmap.createBitmap(
                    bitmap,
                    rect.left,
                    rect.top,
                    rect.width(),
                    rect.height()
                )
            )
        }.flatMap { croppedBitmap: Bitmap ->
            Single.zip(
                frameTypes.map { scanFrame(context, it, croppedBitmap) }) { arrayOfResults ->
                @Suppress("UNCHECKED_CAST")
                (arrayOfResults.toList() as List<ScanResult>)
            }
        }
    }

    /**
     * Crops one field out of the already cropped passport bitmap and recognizes its text with a
     * separate Tesseract instance.
     */
    private fun scanFrame(
        context: Context,
        frameType: FrameType,
        bitmap: Bitmap
    ): Single<ScanResult> {
        return Single.defer {
            // The bitmap is already the passport frame, so the field rectangle is computed with
            // zero offset in its own pixel coordinates.
            val scanFrame = RectF(0F, 0F, bitmap.width.toFloat(), bitmap.height.toFloat())
            val frame = PassportStockInfo.getIdFrame(scanFrame, frameType)
            val rect = Rect()
            frame.round(rect)

            // The Number field is tall and narrow (9% wide, 59% high), and the -90 degree rotation
            // turns it into a wide strip.
            val bitmapCrop = if (frameType == FrameType.Number) {
                val matrix = Matrix()
                matrix.postRotate(-90f)

                Bitmap.createBitmap(
                    bitmap,
                    rect.left,
                    rect.top,
                    rect.width(),
                    rect.height(),
                    matrix, true
                )
            } else {
                Bitmap.createBitmap(
                    bitmap,
                    rect.left,
                    rect.top,
                    rect.width(),
                    rect.height()
                )
            }
            val dataPath = getDataPath(context)

            // Runs on every field, but only the first call per install writes files, because
            // existing ones are skipped.
            copyTessDataFiles(context, dataPath)
            // A new engine for each field; end() frees it, so it must not be used after that line.
            val baseApi = TessBaseAPI()
            baseApi.init(dataPath, language)

            baseApi.setImage(bitmapCrop)
            var result = baseApi.getUTF8Text()

            baseApi.clear()
            baseApi.end()
            result = fixResult(frameType, result)
            ScanResult(frameType, result).let { Single.just(it) }
        }
    }

    /**
     * Keeps only the characters each field can contain. Names keep Cyrillic letters including ё,
     * so spaces and hyphens are dropped. A Birthday reading of "12,03 1990" becomes "12.03 1990"
     * and then "12.031990". Number keeps digits only, and FullName is returned unchanged.
     */
    private fun fixResult(frameType: FrameType, result: String): String {
        var text = result
        when (frameType) {
            FrameType.LastName, FrameType.LastName2, FrameType.FirstName, FrameType.MiddleName ->
                text = text.replace(Regex("[^а-яА-ЯёЁ]"), "")
            FrameType.Birthday ->
                text = text.replace(",", ".").replace(Regex("[^0-9.]"), "")
            FrameType.Number ->
                text = text.replace(Regex("[^0-9]"), "")
            FrameType.FullName -> {
            }
        }
        return text
    }

    /**
     * Only these five fields are recognized, and this order is the order of scanTess's result
     * list.
     */
    private val frameTypes = listOf(
        FrameType.LastName,
        FrameType.FirstName,
        FrameType.MiddleName,
        FrameType.Birthday,
        FrameType.Number
    )
}
