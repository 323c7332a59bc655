/*
 * Hosts CalligraphyWaterfallFragment in a full-screen page with a transparent status bar, using a
 * spacer view sized to the real status bar height so content starts below it. The back icon and
 * the system back action both set PrivateDomainPopupHelper.pendingMallExitPopup to true and then
 * finish, so code that reads that flag sees the same exit either way.
 */
package com.fenvavex.jiemeng.moudle.works.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityCalligraphyWaterfallBinding
import com.fenvavex.jiemeng.moudle.works.viewmodel.WorksViewModel
import com.fenvavex.jiemeng.utils.PrivateDomainPopupHelper
import com.fenvavex.mvvmlibrary.ext.util.getStatusBarHeight
import com.fenvavex.mvvmlibrary.ext.util.setOnClickNoRepeat

class CalligraphyWaterfallActivity : BaseVmVbActivity<WorksViewModel, ActivityCalligraphyWaterfallBinding>() {
    companion object {
        fun start(context: Context) {
            val intent = Intent(context, CalligraphyWaterfallActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initListener() {
        setOnClickNoRepeat(mDatabind.ivBack) {
            // Same flag and finish as onBackPressed, so both exit paths leave identical state.
            PrivateDomainPopupHelper.pendingMallExitPopup = true
            finish()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        PrivateDomainPopupHelper.pendingMallExitPopup = true
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.transparent)
    }

    @SuppressLint("CommitTransaction")
    override fun initView(savedInstanceState: Bundle?) {
        // Gives the spacer the device's status bar height in pixels.
        mDatabind.vStatusBar.layoutParams.height = getStatusBarHeight(this)
        // Only on first creation, because after recreation the fragment manager restores the
        // existing fragment and a second replace would rebuild it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, CalligraphyWaterfallFragment.newInstance())
                .commit()
        }
    }
}
