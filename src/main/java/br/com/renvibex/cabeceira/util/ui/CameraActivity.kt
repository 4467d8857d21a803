/*
 * Base activity for screens that take a photo. It checks and requests the camera permission, and
 * below Android 13 also the external storage permissions. It calls the subclass's takePicture once
 * those permissions are held. getUri creates a new JPEG file in the app's external pictures folder
 * and returns a content URI for it through a FileProvider.
 */
package br.com.renvibex.cabeceira.util.ui

import android.Manifest
import android.net.Uri
import android.os.Build
import android.os.Environment

import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider

import br.com.renvibex.cabeceira.extension.hasPermission

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Request code for camera and storage permission request.
 */
private const val CAMERA_AND_STORAGE_ITEM_CODE = 12

abstract class CameraActivity : SuperActivity() {

    lateinit var temporaryPhotoUri: Uri
    lateinit var photoUri: Uri

    /**
     * Lets callers test photoUri before reading it, since reading an unset lateinit property
     * throws.
     */
    val isPhotoUriInitialized get() = this::photoUri.isInitialized

    protected fun hasCameraAndGalleryPermission(): Boolean {
        // From Android 13 only CAMERA is checked, matching the single permission requested there.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            hasPermission(Manifest.permission.CAMERA)
        } else {
            hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE) &&
                    hasPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                    hasPermission(Manifest.permission.CAMERA)
        }
    }

    /**
     * Takes the picture at once if permission is already held; otherwise takePicture runs later
     * from onRequestPermissionsResult.
     */
    protected fun requestCameraPermission() {
        if (hasCameraAndGalleryPermission()) {
            takePicture()
        } else {
            requestCameraAndGalleryPermission()
        }
    }

    /**
     * Requests permission from user for {@link android.permission.CAMERA} on Android 13 and above,
     * and for {@link android.permission.CAMERA}, {@link android.permission.WRITE_EXTERNAL_STORAGE}
     * and {@link android.permission.READ_EXTERNAL_STORAGE} below Android 13.
     */
    private fun requestCameraAndGalleryPermission() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.CAMERA),
                CAMERA_AND_STORAGE_ITEM_CODE
            )
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                ),
                CAMERA_AND_STORAGE_ITEM_CODE
            )
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == CAMERA_AND_STORAGE_ITEM_CODE) {
            // Re-checks with the system instead of reading grantResults, so takePicture runs only
            // if every needed permission is now held; a denial does nothing.
            if (hasCameraAndGalleryPermission()) {
                takePicture()
            }
        }
    }

    abstract fun takePicture()

    /**
     * Function to create a file with suffix JPG.
     */

    private fun createFile(): File {
        // createTempFile still adds random characters after the prefix, so two files made in the
        // same second get different names.
        val timeStamp: String = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        return File.createTempFile(
            "JPEG_" + timeStamp + "_CABECEIRA_ANDROID",
            ".jpg",
            getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        )
    }


    /**
     * Function to get Uri for creating file.
     */
    fun getUri(): Uri{
        val file = createFile()
        // The authority must match a FileProvider declared by the app, or getUriForFile throws;
        // each call also leaves a new empty file on disk.
        return FileProvider.getUriForFile(
            this,
            "br.com.renvibex.cabeceira.fileprovider",
            file
        )
    }


}
