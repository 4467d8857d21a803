/*
 * Base activity for barcode reading: subclasses supply the scanner view and receive the decoded
 * text. On resume, the camera starts with this activity as the result handler; on pause, it stops.
 * Each decoded result stops the camera and goes to onIsbnResult, or shows an error toast when the
 * text is null or blank.
 */
package br.com.renvibex.cabeceira.isbnReader.view

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import br.com.renvibex.cabeceira.R
import br.com.renvibex.cabeceira.analytics.AmplitudeMetrics
import br.com.renvibex.cabeceira.extension.longToast
import br.com.renvibex.cabeceira.util.ui.SuperActivity
import com.google.zxing.Result
import me.dm7.barcodescanner.core.CameraUtils
import me.dm7.barcodescanner.zxing.ZXingScannerView

abstract class SuperISBNReaderActivity : SuperActivity(), ZXingScannerView.ResultHandler {

    abstract fun getZXingScannerView(): ZXingScannerView
    abstract fun setZXingScannerView(view: ZXingScannerView)
    abstract fun onIsbnResult(isbn: String)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        configHuaweiCamera()
    }

    override fun onResume() {
        super.onResume()
        AmplitudeMetrics.setCurrentScreen(this, "Leitor_isbn")
        // The handler is set before startCamera so that decoded codes reach handleResult.
        getZXingScannerView().setResultHandler(this)
        getZXingScannerView().startCamera()
    }

    override fun onPause() {
        getZXingScannerView().stopCamera()
        CameraUtils.getCameraInstance()?.release()
        super.onPause()
    }

    private fun configHuaweiCamera() {
        if (Build.MANUFACTURER.equals("HUAWEI", ignoreCase = true)) {
            // The tolerance is loosened only when the manufacturer string matches HUAWEI, ignoring
            // case.
            getZXingScannerView().setAspectTolerance(0.5f)
        }
    }

    /**
     * Vibrates once for VIBRATION_TIME milliseconds, using VibrationEffect on API 26 and later and
     * the older call below that.
     */
    fun vibrate() {
        val v: Vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) v.vibrate(
            VibrationEffect.createOneShot(
                VIBRATION_TIME,
                VibrationEffect.DEFAULT_AMPLITUDE
            )
        )
        else v.vibrate(VIBRATION_TIME)
    }

    override fun handleResult(rawResult: Result?) {
        // The preview resumes first so scanning goes on after a rejected read; an accepted read
        // stops the camera just below.
        getZXingScannerView().resumeCameraPreview(this)
        rawResult?.text?.let {
            if (it.isBlank())
                // Yielding null falls through to the elvis branch, so blank text gets the same
                // error as a missing result.
                null
            else {
                getZXingScannerView().stopCamera()
                onIsbnResult(it)
            }
        } ?: showISBNError()
    }

    fun showISBNError() {
        longToast(getString(R.string.error_loading_isbn))
    }
}
