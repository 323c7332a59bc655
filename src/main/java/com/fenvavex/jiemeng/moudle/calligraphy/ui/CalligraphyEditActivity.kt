package com.fenvavex.jiemeng.moudle.calligraphy.ui

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityCalligraphyEditBinding
import com.fenvavex.jiemeng.utils.IntentPassValueHelper
import com.fenvavex.mvvmlibrary.base.viewmodel.BaseViewModel

/** Crops and edits a picked image on its own screen: hosts [CalligraphyEditFragment], which posts the result and closes it. */
class CalligraphyEditActivity : BaseVmVbActivity<BaseViewModel, ActivityCalligraphyEditBinding>() {

    companion object {
        @JvmStatic
        fun start(context: Context, bitmap: Bitmap?) {
            // Too large for the Intent: the bitmap waits in IntentPassValueHelper, as the fragment takes it.
            IntentPassValueHelper.getInstance().put("bitmap", bitmap)
            context.startActivity(Intent(context, CalligraphyEditActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            val fragment = CalligraphyEditFragment.newInstance(IntentPassValueHelper.getInstance().get("bitmap") as Bitmap?, true)
            supportFragmentManager.beginTransaction().add(R.id.fl_content, fragment).commit()
        }
    }

    override fun initListener() {
    }
}
