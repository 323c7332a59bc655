/*
 * Lets the user deactivate their account once they confirm in a dialog. Tapping the logout text
 * opens a CommonDialog, and confirming calls the view model's logoutAccount. Its outcome comes
 * back through logoutResult, which createObserver watches and passes to handleResult. On success
 * the app data is cleared, MainActivity opens and this screen closes; on failure a toast shows the
 * error code and message.
 */
package com.fenvavex.jiemeng.moudle.my.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.fenvavex.jiemeng.MainActivity
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityLogoutAccountBinding
import com.fenvavex.jiemeng.moudle.my.viewmodel.AccountInfoViewModel
import com.fenvavex.jiemeng.view.MytitleBar
import app.dialog.CommonDialog
import com.fenvavex.mvvmlibrary.ext.util.setOnClickNoRepeat
import me.hgj.jetpackmvvm.ext.parseState
import app.ext.clearAppData
import app.ext.showToastWithCheckToken
import app.network3.ResultState

class LogoutAccountActivity
    : BaseVmVbActivity<AccountInfoViewModel, ActivityLogoutAccountBinding>() {


    companion object{
        fun start(context: Context){
            context.startActivity(Intent(context,LogoutAccountActivity::class.java))
        }
    }

    // The first lambda runs on a successful result and the second on an error. clearAppData runs
    // before MainActivity starts, and finish removes this screen so Back cannot return to it.
    private fun handleResult(owner: LogoutAccountActivity, it: ResultState<String>){
        owner.parseState(
            it,
            {
                clearAppData()
                MainActivity.start(owner)
                owner.finish()
            },
            {
                showToastWithCheckToken(owner, it.errCode, it.errorMsg)
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleBar.setBackgroundColor(resources.getColor(R.color.color_f4f4f4))
    }

    override fun initListener() {


        mDatabind.titleBar.setOnChildViewClick(object : MytitleBar.OnChildViewClickListener{
            override fun onBackClick(view: View) {
                finish()
            }
        })

        setOnClickNoRepeat(mDatabind.tvLogout) {
            if(it.id == R.id.tv_logout){
                val dialog = CommonDialog(this@LogoutAccountActivity)
                dialog.setMessage("确定要注销此账号？")
                dialog.setDialogTitle("系统提示")
                dialog.setListener(object : CommonDialog.OnClickBottomListener {
                    override fun onNegtiveClick() {
                        dialog.dismiss()
                    }

                    // The dialog closes as soon as the request is sent; the result is handled
                    // later by the logoutResult observer, not here.
                    override fun onPositiveClick() {
                        //确定
                        mViewModel.logoutAccount()
                        dialog.dismiss()
                    }
                })
                dialog.show()
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        // The observer is bound to this activity's lifecycle, so results stop being delivered once
        // it is destroyed.
        mViewModel.logoutResult.observe(this, {
            handleResult(this, it)
        })
    }
}
