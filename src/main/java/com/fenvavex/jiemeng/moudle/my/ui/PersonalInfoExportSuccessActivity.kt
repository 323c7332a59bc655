/*
 * Confirms that a personal-info export was requested and shows the email address the file will be
 * sent to. The address travels in the "email" extra set by start and is read in onCreate, ahead of
 * super.onCreate. initView puts it into the description text. The close button only finishes this
 * screen, while the done button returns to PersonalInfoActivity.
 */
package com.fenvavex.jiemeng.moudle.my.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityPersonalInfoExportSuccessBinding
import com.fenvavex.jiemeng.moudle.my.viewmodel.PersonalInfoViewModel
import com.fenvavex.mvvmlibrary.ext.util.getStatusBarHeight
import com.fenvavex.mvvmlibrary.ext.util.setOnclickNoRepeat

/**
 * 个人信息导出成功
 */
class PersonalInfoExportSuccessActivity : BaseVmVbActivity<PersonalInfoViewModel, ActivityPersonalInfoExportSuccessBinding>() {
    companion object {
        @JvmStatic
        fun start(context: Context, email: String) {
            val intent = Intent(context, PersonalInfoExportSuccessActivity::class.java)
            intent.putExtra("email", email)
            context.startActivity(intent)
        }
    }

    private var email: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        intent?.let {
            // A missing extra gives an empty string, so the text then ends with no address instead
            // of failing.
            email = it.getStringExtra("email") ?: ""
        }
        super.onCreate(savedInstanceState)
        setStatusBarColor(com.fenvavex.jiemeng.R.color.color_f8f3e9, true)
    }

    public override fun initView(savedInstanceState: Bundle?) {
        // 状态栏处理
        binding.statusBarView.layoutParams.height = getStatusBarHeight(
            this@PersonalInfoExportSuccessActivity
        )
        binding.descText.text = "个人信息文件将会在72小时内发送至\n你的邮箱$email"
    }

    override fun initListener() {
        setOnclickNoRepeat(binding.closeButton) {
            finish()
        }
        setOnclickNoRepeat(binding.doneButton) {
            backToPersonalInfo()
        }
    }

    private fun backToPersonalInfo() {
        val intent = Intent(this, PersonalInfoActivity::class.java)
        // If PersonalInfoActivity is already in the task, every activity above it is cleared and
        // that existing instance gets the intent instead of a new copy being created.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        startActivity(intent)
        finish()
    }
}
