package app.ext

import android.app.Dialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.dialog.LoadingDialogFactory

/**
 * 功能：加载动画管理
 */

private var loadingDialog: Dialog? = null

/**
 * 显示对话框
 * */
fun AppCompatActivity.showLoadingExt(messsage: String = "数据加载中") {
    if (!isFinishing) {
        // One dialog is shared by every screen and built only when none exists for this screen, so a
        // different message is ignored while one is showing.
        if (loadingDialog?.ownerActivity !== this) {
            loadingDialog?.takeIf { it.ownerActivity?.isDestroyed == false }?.dismiss()
            loadingDialog = LoadingDialogFactory.create(this, messsage).also { d -> d.setOwnerActivity(this) }
        }

        loadingDialog?.show()
    }
}

fun Fragment.showLoadingExt(messsage: String = "数据加载中") {
    activity?.let {
        if (!it.isFinishing) {
            if (loadingDialog?.ownerActivity !== it) {
                loadingDialog?.takeIf { d -> d.ownerActivity?.isDestroyed == false }?.dismiss()
                loadingDialog = LoadingDialogFactory.create(it, messsage).also { d -> d.setOwnerActivity(it) }
            }

            loadingDialog?.show()
        }
    }
}

/**
 * 结束动画
 */
fun AppCompatActivity.dismissLoadingExt() {
    loadingDialog?.dismiss()
    // Cleared so the next show builds a new dialog for the current activity.
    loadingDialog = null
}

fun AppCompatActivity.hideLoadingExt() = dismissLoadingExt()

fun Fragment.dismissLoadingExt() {
    loadingDialog?.dismiss()
    loadingDialog = null
}
