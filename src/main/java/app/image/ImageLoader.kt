package app.image

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * Loads images into views with Glide. [source] is anything Glide takes: a url, a file, a uri or a
 * drawable resource id; a null or empty url clears the view (and shows [errorResId] if given).
 */
object ImageLoader {

    @JvmOverloads
    fun loadImage(
        activity: Context?,
        source: Any?,
        targetImageView: ImageView,
        @DrawableRes errorResId: Int = 0,
        @DrawableRes placeholderResId: Int = 0
    ) {
        var request = Glide.with(activity ?: targetImageView.context).load(source)
        if (errorResId != 0) request = request.error(errorResId)
        if (placeholderResId != 0) request = request.placeholder(placeholderResId)
        request.into(targetImageView)
    }

    fun loadImage(targetImageView: ImageView, source: Any?) = loadImage(null, source, targetImageView)

    fun load(context: Context?, source: Any?, targetImageView: ImageView) = loadImage(context, source, targetImageView)

    fun loadInto(context: Context?, source: Any?, targetImageView: ImageView) = loadImage(context, source, targetImageView)

    fun loadGif(context: Context?, source: Any?, targetImageView: ImageView) {
        Glide.with(context ?: targetImageView.context).asGif().load(source).into(targetImageView)
    }

    /** Like [loadImage], keeping both the source and the decoded image in the disk cache. */
    fun showImgActAlertCache(context: Context?, source: Any?, targetImageView: ImageView) {
        Glide.with(context ?: targetImageView.context).load(source)
            .diskCacheStrategy(DiskCacheStrategy.ALL).into(targetImageView)
    }

    @JvmStatic fun with(view: View): RequestManager = Glide.with(view)
}
