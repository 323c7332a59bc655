/*
 * Shows the user's collected works by adding a works-collection fragment into the R.id.fl
 * container of this screen. A spacer view at the top is sized to the status bar, and the back icon
 * closes the screen. The fragment is added only on first creation, so a recreated activity keeps
 * the single copy its fragment manager restores.
 */
package com.fenvavex.jiemeng.moudle.my.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityCollectBinding
import com.fenvavex.jiemeng.moudle.works.ui.WorksWithCollectFragment
import com.fenvavex.jiemeng.moudle.works.viewmodel.WorksViewModel
import com.fenvavex.mvvmlibrary.ext.util.setOnClickNoRepeat
import com.fenvavex.mvvmlibrary.ext.util.statusBarHeight

class CollectActivity : BaseVmVbActivity<WorksViewModel, ActivityCollectBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.color_f1f1f1)
    }

    @SuppressLint("CommitTransaction")
    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.apply {
            // The spacer takes the status bar's height, so the content below starts beneath the
            // status bar.
            vStatusBar.layoutParams.height = statusBarHeight()

            // Skipped when restoring state, because the fragment manager re-adds the old fragment
            // itself and adding again would stack a second one. Posting defers the transaction to
            // a later turn of the main thread's message queue.
            if (savedInstanceState == null) root.post {
                //添加作品收藏列表Fragment
                addWorksFragment()
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, CollectActivity::class.java)
            context.startActivity(intent)
        }
    }

    //添加作品收藏列表Fragment
    private fun addWorksFragment() {
        supportFragmentManager
            .beginTransaction()
            .add(
                R.id.fl,
                WorksWithCollectFragment.newInstance()
            )
            .commit()
    }

    override fun initListener() {
        setOnClickNoRepeat(mViewBind.ivBack) { finish() }
    }
}
