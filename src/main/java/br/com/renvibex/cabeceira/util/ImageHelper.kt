/*
 * Image byte helpers: one reads a whole file into an array, returning null on failure; the other
 * resizes a Bitmap and JPEG-encodes it at the given quality. The IMAGE_QUALITY constants hold
 * levels from 25 to 100.
 */
package br.com.renvibex.cabeceira.util

import android.graphics.Bitmap

import br.com.renvibex.cabeceira.exception.MyCrashlyticsException.sendExceptionData

import java.io.BufferedInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream

const val IMAGE_QUALITY_LOW = 25
const val IMAGE_QUALITY_MEDIUM = 50
const val IMAGE_QUALITY_HIGH = 75
const val IMAGE_QUALITY_HIGH_PLUS = 85
const val IMAGE_QUALITY_HIGHEST = 100

private const val TAG = "ImageHelper"

fun getBytesFromFile(file: File): ByteArray? {
    val imageSize = file.length().toInt()
    val bytes = ByteArray(imageSize)
    try {
        val buf = BufferedInputStream(FileInputStream(file))
        buf.read(bytes, 0, bytes.size)
        buf.close()

        return bytes
    } catch (error: Exception) {
        // Any exception is reported under the ImageHelper tag, then control falls through to
        // return null.
        sendExceptionData(error, TAG)
    }
    return null
}

// Scales the longer side down to 1000 px, keeping the aspect ratio, and encodes as JPEG
fun getCompressedBytesFromBitmap(bitmapPhoto: Bitmap, quality: Int): ByteArray {
    val startRatio = bitmapPhoto.width.toFloat() / bitmapPhoto.height.toFloat()

    var startSize = 1000

    val height: Int
    val width: Int
    when {
        // Example: 3000x2000 has ratio 1.5, giving 1000x666 after truncation; smaller images are
        // enlarged to 1000 too.
        startRatio > 1 -> {
            width = startSize
            height = (startSize / startRatio).toInt()
        }
        else -> {
            // Portrait and square go here: 1500x3000 has ratio 0.5, giving 500x1000.
            height = startSize
            width = (startSize * startRatio).toInt()
        }
    }

    val bitmap = Bitmap.createScaledBitmap(bitmapPhoto, width, height, true)

    val outputStream = ByteArrayOutputStream()
    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)

    return outputStream.toByteArray()
}
