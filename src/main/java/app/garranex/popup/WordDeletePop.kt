/*
 * Shows a QMUI popup with a single delete action for one wordId and reports events to a
 * WordDeleteListener. The popup is built in init and bindListeners attaches its callbacks. The
 * listener is read only when an event fires, so setOnWordDeleteListener may be called after
 * construction. With no listener set, a delete tap simply closes the popup.
 */
package app.garranex.popup

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fenvavex.jiemeng.R
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.popup.QMUIPopup
import com.qmuiteam.qmui.widget.popup.QMUIPopups

class WordDeletePop(mActivity: Activity, private var wordId: String) {
    private var listener: WordDeleteListener? = null
    private val popup: QMUIPopup?
    private val activity: Activity = mActivity
    /**
     * This initializer runs before the init block below, so popView already exists when the popup
     * is built with it.
     */
    private val popView: View? = LayoutInflater.from(mActivity).inflate(R.layout.pop_jizi_delete_recentleyused_word, null)


    init {
        popup = QMUIPopups.popup(mActivity, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .bgColor(mActivity.resources.getColor(R.color.white))
            .radius(QMUIDisplayHelper.dp2px(mActivity, 8))
            .offsetX(QMUIDisplayHelper.dp2px(mActivity, 0))
            .offsetYIfBottom(QMUIDisplayHelper.dp2px(mActivity, 13))
            .preferredDirection(0)
            .animStyle(3)
            .shadow(true)
            .arrow(true)
            .arrowSize(QMUIDisplayHelper.dp2px(mActivity, 20), QMUIDisplayHelper.dp2px(mActivity, 12))
            .view(popView)


        bindListeners()
    }


    private fun bindListeners() {
        if (popView != null) {
            // 弹窗关闭时通知监听者
            popup?.onDismiss({ notifyDismiss(this) })
            // 绑定删除点击事件
            popView.findViewById<TextView>(R.id.tv_delete).setOnClickListener { view ->
                listener?.onDelete(wordId)
                // Dismissing here also fires the onDismiss hook registered above, so a listener
                // receives onDelete followed by onDismiss.
                popup?.dismiss()
            }
        }
    }

    private fun notifyDismiss(wordDeletePop: WordDeletePop) {
        wordDeletePop.listener?.onDismiss()
    }

    fun setOnWordDeleteListener(listener: WordDeleteListener) {
        this.listener = listener
    }

    fun showAt(view: View?) {
        // The anchor must be non-null; a null view throws here.
        popup?.show(view!!)
    }




    interface WordDeleteListener {
        fun onDismiss()
        fun onDelete(wordId: String)
    }
}
