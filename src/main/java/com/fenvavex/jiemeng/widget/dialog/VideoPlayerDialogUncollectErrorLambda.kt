/*
 * Failure handler for unbinding a collection; it takes the AppException and does nothing with it.
 */
package com.fenvavex.jiemeng.widget.dialog

import com.fenvavex.mvvmlibrary.network.AppException
import kotlin.jvm.internal.Lambda

//解绑收藏失败
internal object VideoPlayerDialogUncollectErrorLambda : Lambda<Unit>(1), Function1<AppException, Unit> {
    override fun invoke(it: AppException) {

    }

}
