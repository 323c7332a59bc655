/*
 * Shows a single calligraphy work passed in by the start helper, then drives a purchase flow that
 * copies the work's link and hands off to an external app. The work travels as a Serializable
 * extra, is read once in initView into the workBean field, and both displayWorkInfo and the
 * purchase dialog read that field afterwards. Confirming the dialog copies jumpUrl to the
 * clipboard first, then routes on jumpType to one of two hard-coded packages. If a package is
 * missing, the user is sent to a store page, with a market URI tried before a web URL.
 */
package com.fenvavex.jiemeng.moudle.works.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.fenvavex.jiemeng.R
import app.ext.showToast
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityShopDetailBinding
import com.fenvavex.jiemeng.moudle.works.bean.CalligraphyWorkBean
import com.fenvavex.jiemeng.moudle.works.viewmodel.WorksViewModel
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import app.dialog.CommonDialog
import com.fenvavex.mvvmlibrary.ext.util.getStatusBarHeight
import com.fenvavex.mvvmlibrary.ext.util.setOnNoRepeatClick

class ShopDetailActivity : BaseVmVbActivity<WorksViewModel, ActivityShopDetailBinding>(){

    companion object {
        private const val KEY_WORK_BEAN = "key_work_bean"

        /**
         * Only this helper writes KEY_WORK_BEAN, so the bean must be Serializable for initView to
         * read it back.
         */
        fun start(context: Context, workBean: CalligraphyWorkBean) {
            val intent = Intent(context, ShopDetailActivity::class.java)
            val bundle = Bundle().apply {
                putSerializable(KEY_WORK_BEAN, workBean)
            }
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
    /**
     * Stays null until initView reads the extra; later readers use let, so a null bean makes them
     * do nothing.
     */
    private var workBean: CalligraphyWorkBean? = null

    override fun initListener() {
          setOnNoRepeatClick(binding.ivBack) {
              finish()
          }

        setOnNoRepeatClick(binding.tvBuy) {
            SensorDataUpEventUitlis.upPageClickEvent("商品详情页","立即购买","","")
              // 显示购买弹窗
              showPurchaseDialog()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The status bar is made transparent here, and initView sizes statusBarView so the content
        // starts below it.
        setStatusBarColor(R.color.transparent)
    }
    override fun initView(savedInstanceState: Bundle?) {
        binding.statusBarView.layoutParams.height = getStatusBarHeight(this)

        // A missing extra casts to null instead of throwing, which leads to the error toast below.
        workBean = intent.getSerializableExtra(KEY_WORK_BEAN) as CalligraphyWorkBean?

        if (workBean == null) {
            showToast("商品数据异常")
            finish()
            // The return keeps displayWorkInfo from running on an activity that is already
            // finishing without data.
            return
        }

        displayWorkInfo()

    }



    private fun displayWorkInfo() {
        workBean?.let { work ->
            binding.ivImage.showImage(Uri.parse(work.imageUrl))

            binding.tvTitle.text = work.title

            binding.tvDesc.text = work.desc

            // 显示价格
            binding.tvPrice.text = work.price.replace("¥","")

            // 显示原价（如果有）
            if (!work.originalPrice.isNullOrEmpty()) {
                binding.tvOriginalPrice.visibility = View.VISIBLE
                binding.tvOriginalPrice.text = work.originalPrice
                // 添加删除线效果
                binding.tvOriginalPrice.paint.flags = binding.tvOriginalPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                binding.tvOriginalPrice.visibility = View.GONE
            }
        }
    }

    private fun showPurchaseDialog() {
        workBean?.let { work ->
            val dialog = CommonDialog(this)
            dialog.setMessage(work.popText)
                .setPositiveText("确认")
                .setNegativeText("取消")
                .setListener(object : CommonDialog.OnClickBottomListener {
                    // The dialog is dismissed before the copy and the app switch, so it does not
                    // stay on screen behind the launched app.
                    override fun onPositiveClick() {
                        dialog.dismiss()
                        // 复制链接到剪贴板
                        copyToClipboard(work.jumpUrl)
                        // 跳转到对应APP
                        openApp(work.jumpType)
                    }

                    override fun onNegtiveClick() {
                        dialog.dismiss()
                    }
                })
                .show()
        }
    }
    /**
     * Any failure while getting the clipboard service or setting the clip is shown to the user as
     * a toast, not thrown.
     */
    private fun copyToClipboard(text: String) {
        try {
            val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("jumpUrl", text)
            clipboard.setPrimaryClip(clip)
            showToast("链接已复制到剪贴板")
        } catch (e: Exception) {
            showToast("复制失败：${e.message}")
        }
    }

    /**
     * Only "1" and "2" are recognised. Any other value, including an empty string, shows a toast,
     * but by then the link has already been copied.
     */
    private fun openApp(jumpType: String) {
        when (jumpType) {
            "1" -> {
                // 跳转到抖音
                openDouyinApp()
            }
            "2" -> {
                // 跳转到淘宝
                openTaobaoApp()
            }
            else -> {
                showToast("未知的跳转类型")
            }
        }
    }

    /**
     * 打开抖音
     */
    private fun openDouyinApp() {
        // The install check, launch-intent lookup and store fallback all sit inside one catch, so
        // a failure at any step ends in a single toast.
        try {
            // 检查抖音是否已安装
            if (isAppInstalled("com.ss.android.ugc.aweme")) {
                // 打开抖音
                val intent = packageManager.getLaunchIntentForPackage("com.ss.android.ugc.aweme")
                if (intent != null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                } else {
                    showToast("无法启动抖音")
                }
            } else {
                showToast("未安装抖音，请先安装")
                // 跳转到应用商店
                openAppInStore("com.ss.android.ugc.aweme")
            }
        } catch (e: Exception) {
            showToast("打开抖音失败：${e.message}")
        }
    }

    /**
     * 打开淘宝
     */
    private fun openTaobaoApp() {
        // Same flow as openDouyinApp, with the other hard-coded package name in each call.
        try {
            // 检查淘宝是否已安装
            if (isAppInstalled("com.taobao.taobao")) {
                // 打开淘宝
                val intent = packageManager.getLaunchIntentForPackage("com.taobao.taobao")
                if (intent != null) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    startActivity(intent)
                } else {
                    showToast("无法启动淘宝")
                }
            } else {
                showToast("未安装淘宝，请先安装")
                // 跳转到应用商店
                openAppInStore("com.taobao.taobao")
            }
        } catch (e: Exception) {
            showToast("打开淘宝失败：${e.message}")
        }
    }

    /**
     * 检查应用是否已安装
     */
    private fun isAppInstalled(packageName: String): Boolean {
        // getPackageInfo throws NameNotFoundException for a package it cannot find. That exception
        // maps to false, while any other exception goes to the caller's catch.
        return try {
            packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * 跳转到应用商店
     */
    private fun openAppInStore(packageName: String) {
        // The market scheme is tried first. If no activity handles it, startActivity throws and
        // the https store page is tried. If that also fails, only a toast is shown.
        try {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("market://details?id=$packageName")
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            startActivity(intent)
        } catch (e: Exception) {
            // 如果应用商店不可用，尝试使用浏览器
            try {
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                startActivity(intent)
            } catch (e2: Exception) {
                showToast("无法打开应用商店")
            }
        }
    }
}
