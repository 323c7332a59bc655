package app.garranex.popup

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fenvavex.jiemeng.R
import n.c0.a.o.f
import n.c0.a.p.g.b
import n.c0.a.p.g.c

class WordDeletePop(mActivity: Activity, private var wordId: String) {
    private var listener: WordDeleteListener? = null
    private val popup: b?
    private val activity: Activity = mActivity
    private val popView: View? = LayoutInflater.from(mActivity).inflate(R.layout.pop_jizi_delete_recentleyused_word, null)


    init {
        popup = c.e(mActivity, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .P(mActivity.resources.getColor(R.color.white))
            .l0(f.d(mActivity, 8))
            .f0(f.d(mActivity, 0))
            .g0(f.d(mActivity, 13))
            .i0(0)
            .M(3)
            .o0(true)
            .N(true)
            .O(f.d(mActivity, 20), f.d(mActivity, 12))
            .u0(popView)


        // Runs after the popup is built, because the dismiss callback is attached to it.
        bindListeners()
    }


    private fun bindListeners() {
        // If inflation gives null, no listener is bound and neither onDelete nor onDismiss ever
        // fires.
        if (popView != null) {
            // 弹窗关闭时通知监听者
            popup?.n({ notifyDismiss(this) })
            // 绑定删除点击事件
            popView.findViewById<TextView>(R.id.tv_delete).setOnClickListener { view ->
                listener?.onDelete(wordId)
                // The listener gets onDelete before the popup is closed.
                popup?.h()
            }
        }
    }

    private fun notifyDismiss(wordDeletePop: WordDeletePop) {
        wordDeletePop.listener?.onDismiss()
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setOnWordDeleteListener(listener: WordDeleteListener) {
        this.listener = listener
    }

    fun showAt(view: View?) {
        // A null anchor view throws NullPointerException here.
        popup?.s0(view!!)
    }




    interface WordDeleteListener {
        fun onDismiss()
        fun onDelete(wordId: String)
    }
}
