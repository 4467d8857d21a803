/*
 * Context helpers for colors, permission checks, toasts, picking or capturing images, reading and
 * decoding content URIs, and saving a view as a shareable screenshot. Failures in readBytes and
 * screenShotURI are reported through MyCrashlyticsException and end in a null result rather than
 * an exception. The two top toasts use the application context, so they do not depend on the
 * caller's lifecycle.
 */
package br.com.renvibex.cabeceira.extension

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.text.format.DateFormat
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.exception.MyCrashlyticsException
import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date

private const val TAG = "ContextExtension"

/**
 * Resolves a color resource id to its ARGB int for the context's current theme.
 */
fun Context.color(color: Int): Int = ContextCompat.getColor(this, color)

/**
 * True only when the permission is granted right now; a denied or never-asked permission both give
 * false.
 */
fun Context.hasPermission(permission: String): Boolean =
    ActivityCompat.checkSelfPermission(
        this,
        permission
    ) == PackageManager.PERMISSION_GRANTED

fun Context.shortToast(text: String) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}

fun Context.longToast(text: String) {
    Toast.makeText(this, text, Toast.LENGTH_LONG).show()
}

fun Context.topLongToast(text: String) {
    val toast = Toast.makeText(
        applicationContext,
        text,
        Toast.LENGTH_LONG
    )
    // Pins the toast to the top center with no x or y offset.
    toast.setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, 0)
    toast.show()
}

fun Context.topShortToast(text: String) {
    val toast = Toast.makeText(
        applicationContext,
        text,
        Toast.LENGTH_SHORT
    )
    toast.setGravity(Gravity.TOP or Gravity.CENTER_HORIZONTAL, 0, 0)
    toast.show()
}

/**
 * The gallery pick is the chooser's main intent, and the camera capture is added as an extra
 * initial option. A photo taken with it is written to uri.
 */
fun Context.getChooserTakePictureIntent(uri: Uri?): Intent {
    val intentGallery = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
    val intentTakePicture = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
        putExtra(MediaStore.EXTRA_OUTPUT, uri)
    }
    val chooserTakePictureIntent = Intent.createChooser(
        intentGallery,
        resources.getString(R.string.pick_image_title)
    ).apply {
        putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(intentTakePicture))
    }
    return chooserTakePictureIntent
}

fun Context.notifySystemNewImage(path: String?) {
    val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
    // With a null path nothing is broadcast, so no media scan is requested.
    if (path != null) {
        mediaScanIntent.data = Uri.fromFile(File(path))
        sendBroadcast(mediaScanIntent)
    }
}

/**
 * Returns null for a null uri, a resolver that gives no stream, or an IOException, which is also
 * reported. Otherwise the stream is buffered unless it already is, read to the end and closed by
 * use.
 */
fun Context.readBytes(uri: Uri?): ByteArray? {
    if (uri == null) return null
    return try {
        (contentResolver.openInputStream(uri) ?: return null).let {
            (((it as? BufferedInputStream)
                ?: BufferedInputStream(it, DEFAULT_BUFFER_SIZE)))
        }.use { inputStream -> inputStream.readBytes() }
    } catch (e: IOException) {
        MyCrashlyticsException.sendExceptionData(e, TAG)
        null
    }
}

fun Context.getBitmapFromUri(uri: Uri): Bitmap {
    // ImageDecoder is used from API 28 (P) upward; older versions fall back to
    // MediaStore.Images.Media.getBitmap. Decoding errors are thrown to the caller.
    val bitmap: Bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        val source = ImageDecoder.createSource(
            contentResolver,
            uri
        )
        ImageDecoder.decodeBitmap(source)
    } else {
        MediaStore.Images.Media.getBitmap(
            contentResolver,
            uri
        )
    }
    return bitmap
}

private const val SHARE_TAG = "SharingTag"

/**
 * Draws the view at its current size into an ARGB_8888 bitmap and saves it as a JPEG at quality
 * 100 in the app's external files directory, named from Date.toString. It returns a FileProvider
 * content uri for sharing. A view with zero width or height makes createBitmap throw, which the
 * catch turns into a report, a toast and a null result.
 */
fun Context.screenShotURI(view: View): Uri? {
    var imageUri: Uri? = null
    try {
        val externalFilesDir: File? = getExternalFilesDir(null)
        if (externalFilesDir != null) {
            val now = Date()
            DateFormat.format(
                "yyyy-mm-dd_hh:mm:ss",
                now
            )
            val imagePath = "${externalFilesDir.absolutePath}/$now.jpg"
            val bitmap = Bitmap.createBitmap(
                view.width,
                view.height,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            view.draw(canvas)

            val file = File(imagePath)
            val fileOutputStream = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
            fileOutputStream.flush()
            fileOutputStream.close()
            // The authority string must match a FileProvider declared for the app, and the file
            // must lie in a path that provider exposes, or getUriForFile throws.
            imageUri = FileProvider.getUriForFile(
                applicationContext, "br.com.renvibex.cabeceira.fileprovider",
                file
            )

        } else {
            // No external files directory means there is no place to write, so the call reports,
            // toasts and returns null.
            MyCrashlyticsException.sendExceptionData(
                Exception(getString(R.string.sharing_file_null)),
                SHARE_TAG
            )
            longToast(getString(R.string.sharing_error))
        }

    } catch (e: Exception) {
        MyCrashlyticsException.sendExceptionData(e, SHARE_TAG)
        longToast(getString(R.string.sharing_error))
    }
    return imageUri

}
