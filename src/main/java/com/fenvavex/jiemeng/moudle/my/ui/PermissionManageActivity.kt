/*
 * Lists four permission rows. Tapping any of them opens a bottom popup with a tip image for that
 * row, and the popup's settings button opens the system permission screens. initListener wires the
 * title bar back button and the four rows. showPermissionPopup builds a fresh
 * PermissionTipPopupWindow on each tap. goToAppPermissionSettings tries three settings intents in
 * turn.
 */
package com.fenvavex.jiemeng.moudle.my.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.View
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityPermissionManageBinding
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.view.MytitleBar
import com.fenvavex.jiemeng.widget.popup.permission.PermissionTipPopupWindow
import com.fenvavex.mvvmlibrary.base.viewmodel.BaseViewModel
import com.fenvavex.mvvmlibrary.ext.util.onClick

class PermissionManageActivity : BaseVmVbActivity<BaseViewModel, ActivityPermissionManageBinding>() {

    companion object {

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, PermissionManageActivity::class.java))
        }
    }
    override fun initView(savedInstanceState: Bundle?) {

        binding.titleBar.apply {
            setBackgroundColor(this@PermissionManageActivity.resources.getColor(R.color.color_f4f4f4))
        }
    }

    override fun initListener() {
        binding.titleBar.apply {
            // Only onLeftClick is overridden, so the back button simply closes this screen.
            setOnChildViewClick(object : MytitleBar.OnChildViewClickListener {
                override fun onLeftClick(v: View) {
                    this@PermissionManageActivity.finish()
                }
            })
        }

        // The rows differ only in the tip image passed, and the popup and its settings action are
        // the same for all four.
        onClick(binding.tvNotification, action = {
            showPermissionPopup(R.mipmap.ic_not_close_tip)
        })

        onClick(binding.tvCamera, action = {
            showPermissionPopup(R.mipmap.ic_camera_close_tip)
        })

        onClick(binding.tvMicrophone, action = {
            showPermissionPopup(R.mipmap.ic_mik_close_tip)
        })

        onClick(binding.tvCalendar, action = {
            showPermissionPopup(R.mipmap.ic_cra_close_tip)
        })
    }


    private fun goToAppPermissionSettings() {
        // startActivity throws ActivityNotFoundException when no activity handles an intent, and
        // that exception moves control on to the next fallback.
        try {
            // 跳转到应用权限管理页面
            val intent = Intent("android.settings.MANAGE_APP_PERMISSIONS")
            intent.putExtra("android.intent.extra.PACKAGE_NAME", packageName)
            startActivity(intent)
        } catch (e: Exception) {
            try {
                // 如果上面的没有效果，跳转到应用详情页面
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // The package URI picks this app's own details page.
                intent.setData(Uri.fromParts("package", packageName, null))
                startActivity(intent)
            } catch (e2: Exception) {
                // 最后跳转到系统设置
                startActivity(Intent(Settings.ACTION_SETTINGS))
            }
        }
    }



    private fun showPermissionPopup(img: Int) {
        val popupWindow = PermissionTipPopupWindow(
            context = this,
            bgResId = img,
            onGoSettingClick = {
                goToAppPermissionSettings()
            }
        )
        // With BOTTOM gravity and zero offsets, the popup sits flush against the bottom of the
        // window holding binding.root.
        popupWindow.showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
    }

}
