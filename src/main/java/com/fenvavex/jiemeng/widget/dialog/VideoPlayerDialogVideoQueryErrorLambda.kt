/*
 * Failure handler for the copybook video query; it takes the AppException and does nothing with
 * it.
 */
package com.fenvavex.jiemeng.widget.dialog

import com.fenvavex.mvvmlibrary.network.AppException
import kotlin.jvm.internal.Lambda

//字帖视频查询失败回调
internal object VideoPlayerDialogVideoQueryErrorLambda : Lambda<Unit>(1), Function1<AppException, Unit> {
    override fun invoke(it: AppException) {
    }

}
