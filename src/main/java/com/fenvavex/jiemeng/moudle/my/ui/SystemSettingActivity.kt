/*
 * A settings screen that fills its labels when the view is set up and then reacts to clicks. Setup
 * shows the app's channel name, the total byte size of the app cache directory and the
 * CacheUtil.isTj flag on a switch. The listeners open web pages through WebViewActivity, open the
 * permission screen, empty the cache directory, close on the title bar's left button, copy
 * registration and user ids to the clipboard on a long press, and flip isTj. CacheUtil and
 * cacheDir are the state shared with the rest of the app.
 */
package com.fenvavex.jiemeng.moudle.my.ui

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.constants.AppConstants
import app.core.utils.text.SizeFormatUtils
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.WebViewActivity
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivitySystemSettingBinding
import com.fenvavex.jiemeng.utils.PackageUtils
import com.fenvavex.jiemeng.view.MytitleBar
import com.fenvavex.mvvmlibrary.base.viewmodel.BaseViewModel
import com.fenvavex.mvvmlibrary.ext.util.setOnClickNoRepeat
import com.fenvavex.mymvvm.utils.CacheUtil
import java.io.File
import kotlin.jvm.JvmStatic

class SystemSettingActivity : BaseVmVbActivity<BaseViewModel, ActivitySystemSettingBinding>() {
    companion object {

        /**
         * 直接实例化Activity
         *
         * @param context   上下文
         */
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, SystemSettingActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mVb.versionText.text =
            "" + PackageUtils.getChannelName(this) + ")"
        mVb.titleBar.setBackgroundColor(
            resources.getColor(R.color.color_f4f4f4)
        )
        // The byte count from calculateSize is turned into a string before formatting. For
        // example, a 1000-byte file plus a 2048-byte file in a subfolder gives "3048".
        mVb.cacheSizeText.text = SizeFormatUtils.formatSize(calculateSize(this.cacheDir).toString(), "", 0) + ""
        // The switch starts in step with the stored flag, so the toggle listener below keeps the
        // two matching.
        mVb.tjSwitch.isChecked = CacheUtil.isTj

    }

    /**
     * Adds up file lengths, recursing into each subdirectory. A path that does not exist adds 0,
     * and directory entries themselves add nothing.
     */
    private fun calculateSize(fileOrDirectory: File): Long {
        var size: Long = 0
        if (fileOrDirectory.exists()) {
            val fileList = fileOrDirectory.listFiles()
            for (i in fileList.indices) {
                if (fileList[i].isFile) {
                    size += fileList[i].length()
                } else {
                    size += calculateSize(fileList[i])
                }
            }
        }
        return size
    }

    /**
     * Deletes children depth-first before the directory itself, because File.delete does not
     * remove a non-empty directory. The root passed in is removed too.
     */
    private fun deleteDirectory(directory: File) {
        if (!directory.exists()) return
        val files = directory.listFiles()
        for (i in files.indices) {
            if (files[i].isDirectory) {
                deleteDirectory(files[i])
            } else {
                files[i].delete()
            }
        }
        directory.delete()
    }

    @SuppressLint("")
    override fun initListener() {
        mVb.agreementText.setOnClickListener {
            WebViewActivity.start(
                this@SystemSettingActivity,
                AppConstants.instance.getPrivacyAgreementUrl(),
                ""
            )
        }
        mVb.permissionText.setOnClickListener {
            //应用权限管理
            PermissionManageActivity.start(this@SystemSettingActivity)
        }
        mVb.cacheManagerTips.setOnClickListener {//一键清理
            try {
                val root = this@SystemSettingActivity.cacheDir
                deleteDirectory(root)
                // The label is cleared rather than recomputed after the deletion.
                mVb.cacheSizeText.text = ""
            } catch (e: java.lang.Exception) {
            }
        }
        mVb.titleBar.setOnChildViewClick(object : MytitleBar.OnChildViewClickListener {
            override fun onLeftClick(v: View) {
                finish()
            }

        })
        // The id line is built and copied at the moment of the press, so it reflects the current
        // user.
        mVb.placeholderText.setOnLongClickListener {
            mVb.placeholderText.text =
                "" + CacheUtil.registerIdString + "" + (CacheUtil.getUser()?.user_id)
            //获取剪贴板管理器：
            val cm: ClipboardManager =
                this@SystemSettingActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // 创建普通字符型ClipData
            val mClipData = ClipData.newPlainText("", mVb.placeholderText.text)
            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipData)
            // Returning true consumes the long press, so no click is also delivered.
            true
        }
        setOnClickNoRepeat(
            mVb.tjSwitch,
            block = {
                try {
                    // Inverts the stored value rather than reading the switch, which relies on
                    // both starting equal at setup.
                    CacheUtil.isTj = !CacheUtil.isTj
                } catch (e: Exception) {
                }
            }
        )
        setOnClickNoRepeat(mVb.permissionListText, block = {
            WebViewActivity.start(
                this@SystemSettingActivity,
                AppConstants.instance.getEquipmentPermissionListUrl(),
                ""
            )
        })
    }
}
