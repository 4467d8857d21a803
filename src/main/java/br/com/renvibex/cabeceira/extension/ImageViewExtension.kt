/*
 * Loads images into an ImageView with Glide, from either a URL string or a Uri, with a placeholder
 * and optionally a circle crop or a centre crop with rounded corners. Every function first returns
 * without starting any request when the context is an Activity that is already destroyed, because
 * Glide refuses such a context. The listener variants report load failures to
 * MyCrashlyticsException, tagged with the function name. Both callbacks return false, so Glide
 * still puts the result into the view itself and the callbacks only notify.
 */
package br.com.renvibex.cabeceira.extension

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import br.com.renvibex.cabeceira.exception.MyCrashlyticsException
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

fun ImageView.bindImage(
    context: Context,
    url: String?=null,
    uri: Uri?=null,
    placeHolder: Int
) {
    if (context is Activity && context.isDestroyed) return

    // A non-blank url always wins; the uri is used only when url is null or blank, so passing both
    // loads the url.
    if (url.isNullOrBlank())
        Glide.with(context).load(uri).placeholder(placeHolder).into(this)
    else
        Glide.with(context).load(url).placeholder(placeHolder).into(this)

}

fun ImageView.bindRoundedImage(
    context: Context,
    url: String? = null,
    uri: Uri? = null,
    placeHolder: Int
) {
    if (context is Activity && context.isDestroyed) return

    // Same url-over-uri precedence as bindImage, with a circular crop added.
    if (url.isNullOrBlank())
        Glide.with(context)
            .load(uri)
            .placeholder(placeHolder)
            .apply(RequestOptions.circleCropTransform())
            .into(this)
    else
        Glide.with(context)
            .load(url)
            .placeholder(placeHolder)
            .apply(RequestOptions.circleCropTransform())
            .into(this)

}

fun ImageView.bindImageWithListener(context: Context, url:String?=null, placeHolder: Int, onResourceReady: ()-> Unit, onLoadFailed: ()-> Unit) {

    if (context is Activity && context.isDestroyed) return

    Glide.with(context).load(url)
        .placeholder(placeHolder)
        .listener(object : RequestListener<Drawable>{
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                MyCrashlyticsException.sendExceptionData(e, "ImageView.bindImageWithListener")
                onLoadFailed.invoke()
                // Returning false leaves failure handling to Glide, so the request's normal error
                // or placeholder display still happens after onLoadFailed runs.
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                onResourceReady.invoke()
                // False lets Glide set the drawable on the view; the callback fires just before
                // that.
                return false
            }

        }).into(this)
}

/**
 * roundingRadius is in pixels.
 */
fun ImageView.bindCornerRadiusImage(context: Context, url:String?=null, roundingRadius: Int, listener: ()-> Unit) {

    if (context is Activity && context.isDestroyed) return

    // Order matters: the image is cropped to the view's bounds first, so the corners are rounded
    // on the final visible edges.
    val options: RequestOptions = RequestOptions()
        .transform(CenterCrop(), RoundedCorners(roundingRadius))

    Glide.with(context).load(url)
        .apply(options)
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                // A failure is only reported here, and listener is never called, so callers get no
                // signal on error.
                MyCrashlyticsException.sendExceptionData(e, "ImageView.bindCornerRadiusImage")
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {

                listener.invoke()
                return false
            }

        }).into(this)
}
