package com.welvovel.app.helper

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.welvovel.app.network.api.RetrofitClient

/**
 * Loads images into views with Glide. A path without a scheme (the server's own images, e.g.
 * "/images/x.png") is loaded from the server the app talks to.
 */
object ImageLoader {

    @JvmStatic
    fun loadImage(view: ImageView, url: String?) {
        Glide.with(view).load(resolve(url)).into(view)
    }

    /** [placeholder] shows while loading, [error] when loading fails (drawable or colour ids). */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?, placeholder: Int, error: Int) {
        Glide.with(view).load(resolve(url))
            .apply(RequestOptions().placeholder(placeholder).error(error))
            .into(view)
    }

    /** As above; [circleCrop] cuts the image to a circle. */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?, placeholder: Int, error: Int, circleCrop: Boolean) {
        var options = RequestOptions().placeholder(placeholder).error(error)
        if (circleCrop) options = options.circleCrop()
        Glide.with(view).load(resolve(url)).apply(options).into(view)
    }

    @JvmStatic
    fun loadResource(view: ImageView, @DrawableRes resId: Int) {
        Glide.with(view).load(resId).into(view)
    }

    /** A notification's image. */
    @JvmStatic
    fun loadNotify(view: ImageView, url: String?) {
        Glide.with(view).load(resolve(url)).apply(RequestOptions().centerCrop()).into(view)
    }

    /** A home function's icon. */
    @JvmStatic
    fun loadFuncHome(view: ImageView, url: String?) {
        Glide.with(view).load(resolve(url)).apply(RequestOptions().fitCenter()).into(view)
    }

    /** The badge over a home function's icon. */
    @JvmStatic
    fun loadFuncBadge(view: ImageView, url: String?) {
        Glide.with(view).load(resolve(url)).apply(RequestOptions().fitCenter()).into(view)
    }

    private fun resolve(url: String?): String? {
        if (url.isNullOrEmpty() || url.contains("://")) return url
        return RetrofitClient.getBaseUrl() + url.trimStart('/')
    }
}

/** `ImageLoader.loadImage` as an extension of the view. */
fun ImageView.loadImage(url: String?, placeholder: Int, error: Int) {
    ImageLoader.loadImage(this, url, placeholder, error)
}
