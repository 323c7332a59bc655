/*
 * Lets the user edit their nickname. The current name arrives in the "nikeName" extra and fills
 * the text field. Save sends the typed text to the view model's upNikeName. The reply arrives
 * through upNikeNameResult. On success it notifies other screens through the shared event view
 * model and closes. On failure it shows a toast built from the error's code and message.
 */
package com.fenvavex.jiemeng.moudle.my.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityEditNikeNameBinding
import com.fenvavex.jiemeng.eventViewModel
import com.fenvavex.jiemeng.moudle.my.viewmodel.UserInfoViewModel
import app.ext.showToast
import app.ext.showToastWithCheckToken
import me.hgj.jetpackmvvm.ext.parseState

class EditNikeNameActivity : BaseVmVbActivity<UserInfoViewModel, ActivityEditNikeNameBinding>() {

    private var nikeName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The extra is read before super.onCreate. If the extra is absent, nikeName stays null and
        // initView leaves the field untouched.
        intent?.let {
            nikeName = it.getStringExtra("nikeName")
        }
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        nikeName?.let {
            mViewBind.nikeNameEdit.setText(it)
        }
    }

    override fun createObserver() {
        //昵称结果
        mViewModel.upNikeNameResult.observe(this) {
            // parseState runs the first lambda for a successful result and the second with the
            // error otherwise.
            parseState(it, {
                // The shared event view model lets other screens learn the user changed (the profile
                // page reloads it); "sucess" is the value they receive.
                eventViewModel.userInfoEvent.value = "sucess"
                finish()
            }, { error ->
                showToastWithCheckToken(error.errCode, error.errorMsg)
            })
        }
    }

    override fun initListener() {
        mViewBind.apply {
            clearIcon.setOnClickListener {
                nikeNameEdit.setText("")
            }
            cancelText.setOnClickListener {
                finish()
            }
            // Save is the only path to the request, and the result comes back through
            // upNikeNameResult in createObserver.
            saveText.setOnClickListener {

                // The text is sent as typed, with no trimming, so a name of two spaces passes the
                // empty check below and is submitted.
                val nikeName = nikeNameEdit.text.toString()
                // An empty field shows a toast and sends no request.
                if (nikeName.isEmpty()) {
                    showToast("昵称不能空")
                    return@setOnClickListener
                }

                mViewModel.upNikeName(nikeName)
            }
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, nikeName: String) {
            val intent = Intent(context, EditNikeNameActivity::class.java)
            intent.apply {
                // This key must match the one read in onCreate, or the field opens empty.
                putExtra("nikeName", nikeName)
            }
            context.startActivity(intent)
        }
    }
}
