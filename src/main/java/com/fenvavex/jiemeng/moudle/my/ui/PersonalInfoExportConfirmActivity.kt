/*
 * Asks for confirmation before exporting personal information to the email address passed in
 * through start. The address is read from the intent before super.onCreate and shown in initView.
 * On confirm it goes unchanged to PersonalInfoViewModel.exportPersonalInfo. The exportResult
 * observer opens the success screen when the export succeeds and shows a toast when it fails.
 */
package com.fenvavex.jiemeng.moudle.my.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityPersonalInfoExportConfirmBinding
import com.fenvavex.jiemeng.moudle.my.viewmodel.PersonalInfoViewModel
import com.fenvavex.mvvmlibrary.ext.util.getStatusBarHeight
import com.fenvavex.mvvmlibrary.ext.util.setOnClickNoRepeat
import app.ext.showToastWithCheckToken
import me.hgj.jetpackmvvm.ext.parseState

class PersonalInfoExportConfirmActivity : BaseVmVbActivity<PersonalInfoViewModel, ActivityPersonalInfoExportConfirmBinding>() {

    companion object {
        private const val EXTRA_EMAIL = "email"

        @JvmStatic
        fun start(context: Context, email: String) {
            context.startActivity(Intent(context, PersonalInfoExportConfirmActivity::class.java).apply {
                putExtra(EXTRA_EMAIL, email)
            })
        }
    }

    private var email: String = ""
    /**
     * Set on the first success and never reset, so later successes during this activity's lifetime
     * do not open another screen.
     */
    private var navigated = false

    override fun onCreate(savedInstanceState: Bundle?) {
        intent?.let {
            // A missing extra leaves email as an empty string, which is then both displayed and
            // sent in the export request.
            email = it.getStringExtra(EXTRA_EMAIL) ?: ""
        }
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.color_f8f3e9, true)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.statusBarView.layoutParams.height = getStatusBarHeight()
        mBinding.emailText.text = email
    }

    override fun initListener() {
        setOnClickNoRepeat(mBinding.backButton) { finish() }
        setOnClickNoRepeat(mBinding.cancelButton) { finish() }
        setOnClickNoRepeat(mBinding.confirmButton) {
            // Each tap that gets past the repeat-click filter sends a new export request.
            viewModel.exportPersonalInfo(email)
        }
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.exportResult.observe(this) { resultState ->
            parseState(resultState, {
                // Open the success screen only once
                if (!navigated) {
                    navigated = true
                    PersonalInfoExportSuccessActivity.start(this, email)
                }
            }, { ex ->
                showToastWithCheckToken(ex.errorMsg, ex.errorCode)
            })
        }
    }
}
