/*
 * Guards the email step: the next button is enabled only while the field holds non-blank text, and
 * on a tap the trimmed text must also match the platform's email pattern before the confirm page
 * opens. An invalid address shows a toast and keeps the user on this page.
 */
package com.fenvavex.jiemeng.moudle.my.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Patterns
import androidx.core.widget.doAfterTextChanged
import app.ext.showToast
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityPersonalInfoExportEmailBinding
import com.fenvavex.jiemeng.moudle.my.viewmodel.PersonalInfoViewModel
import com.fenvavex.mvvmlibrary.ext.util.getStatusBarHeight
import com.fenvavex.mvvmlibrary.ext.util.setOnClickNoRepeat

/** Asks for the email the personal-information export goes to, then opens the confirm page with it. */
class PersonalInfoExportEmailActivity : BaseVmVbActivity<PersonalInfoViewModel, ActivityPersonalInfoExportEmailBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.color_f8f3e9, true)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.statusBarView.layoutParams.height = getStatusBarHeight()
        mViewBind.emailInput.doAfterTextChanged { mViewBind.nextButton.isEnabled = !it.isNullOrBlank() }
        // doAfterTextChanged fires only on a change, so the button starts disabled for the empty
        // field.
        mViewBind.nextButton.isEnabled = false
    }

    override fun initListener() {
        setOnClickNoRepeat(mViewBind.closeButton) { finish() }
        setOnClickNoRepeat(mViewBind.clearButton) { mViewBind.emailInput.setText("") }
        setOnClickNoRepeat(mViewBind.nextButton) {
            // Trimming first means an address typed with surrounding spaces still matches.
            val email = mViewBind.emailInput.text.toString().trim()
            if (Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                PersonalInfoExportConfirmActivity.start(this, email)
                // Closing this page means going back from the confirm page skips the email step.
                finish()
            } else {
                // The button is enabled for any non-blank text, so a malformed address reaches
                // this branch, not a disabled button.
                showToast("请输入正确的邮箱地址")
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, PersonalInfoExportEmailActivity::class.java))
        }
    }
}
