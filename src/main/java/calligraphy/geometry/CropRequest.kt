package calligraphy.geometry

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.yalantis.ucrop.UCrop

/**
 * A crop of [source] into [destination] on a given crop screen: the source, destination, aspect
 * ratio and options travel as uCrop's extras, and the result comes back under UCrop.REQUEST_CROP.
 */
class CropRequest private constructor(private val source: Uri, private val destination: Uri) {
    private val intent = Intent()
    private var target: Class<out Activity>? = null

    fun withAspectRatio(x: Float, y: Float) = apply {
        intent.putExtra("com.yalantis.ucrop.AspectRatioX", x)
        intent.putExtra("com.yalantis.ucrop.AspectRatioY", y)
    }

    fun withTargetActivity(activity: Class<out Activity>) = apply { target = activity }

    fun withOptions(options: UCrop.Options) = apply { intent.putExtras(options.optionBundle) }

    fun start(activity: Activity) {
        intent.setClass(activity, target ?: return)
        intent.putExtra("com.yalantis.ucrop.InputUri", source)
        intent.putExtra("com.yalantis.ucrop.OutputUri", destination)
        activity.startActivityForResult(intent, UCrop.REQUEST_CROP)
    }

    companion object {
        @JvmStatic
        fun of(source: Uri, destination: Uri) = CropRequest(source, destination)
    }
}
