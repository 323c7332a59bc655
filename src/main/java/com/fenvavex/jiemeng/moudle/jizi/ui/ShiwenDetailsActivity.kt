/*
 * Shows one poem's details and lets the user pass its text to CreateJiziActivity. The id comes
 * from the intent and is used to ask JiziImportTextViewModel for the details. The result arrives
 * through getShiwenDetailsResult. On success, setShiwenInfo fills the views and caches the bean in
 * mShiwenBean, which the title bar's right button needs before it does anything.
 */
package com.fenvavex.jiemeng.moudle.jizi.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.ext.showToast
import com.fenvavex.mvvmlibrary.ext.view.visible
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityShiwenDetailsBinding
import com.fenvavex.jiemeng.eventViewModel
import com.fenvavex.jiemeng.moudle.jizi.bean.ImportTextBean
import com.fenvavex.jiemeng.moudle.jizi.viewmodel.JiziImportTextViewModel
import com.fenvavex.jiemeng.view.MytitleBar
import me.hgj.jetpackmvvm.ext.parseState

/*
 * 诗文详情页
 */
class ShiwenDetailsActivity : BaseVmVbActivity<JiziImportTextViewModel, ActivityShiwenDetailsBinding>() {

    companion object {

        @JvmStatic
        fun start(context: Context, id: String) {
            // The id travels as the "id" string extra, which onCreate reads back under the same
            // key.
            context.startActivity(Intent(context, ShiwenDetailsActivity::class.java).apply {
                putExtra("id", id)
            })
        }
    }

    private var mId: String? = null
    private var mShiwenBean: ImportTextBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before the base onCreate runs so the value is in place for setup started there; a
        // missing extra leaves mId null and no details request is made.
        mId = intent?.getStringExtra("id")
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.titleBar.setRightTextColor(R.color.color_0070C8)
        mViewBind.titleBar.setBackgroundColor(resources.getColor(R.color.color_f4f4f4))
        mId?.let {
            mViewModel.getShiwenDetails(it)
        }
    }

    override fun initListener() {

        mViewBind.titleBar.setOnChildViewClick(object : MytitleBar.OnChildViewClickListener {
            override fun onLeftClick(v: View) {
                finish()
            }

            override fun onRightClick(v: View) {

                // Does nothing until a successful result has arrived, because mShiwenBean is
                // assigned only in setShiwenInfo.
                mShiwenBean?.apply {

                    // Slashes in the stored text mark line breaks, so "a/b" is handed on as two
                    // lines.
                    eventViewModel.pendingText.value = content.replace("/", "\n")

                    CreateJiziActivity.reStart(this@ShiwenDetailsActivity)
                }
            }
        })

    }

    override fun createObserver() {
        mViewModel?.getShiwenDetailsResult?.observe(this, {
            parseState(it, {
                setShiwenInfo(it)
            }, {
                // On failure only a toast appears and mShiwenBean stays null, so the right button
                // stays inert.
                showToast(it.errorMsg)
            })
        })
    }

    private fun setShiwenInfo(shiwen: ImportTextBean) {
        this.mShiwenBean = shiwen
        mViewBind.tvTitle.text = shiwen.title
        mViewBind.tvAuthor.text = "【${shiwen.dynasty}】·${shiwen.author}"
        mViewBind.tvContent.text = shiwen.content.replace("/", "\n")
        // Each optional section is only ever made visible here, never hidden, so an empty string
        // leaves that section's views as the layout set them.
        if (shiwen.zhushi.isNotEmpty()) {
            mViewBind.tvZhushiTips.visible = true
            mViewBind.tvZhushi.visible = true
            mViewBind.tvZhushi.text = shiwen.zhushi.replace("/", "\n")
        }
        if (shiwen.fanyi.isNotEmpty()) {
            mViewBind.tvFanyiTips.visible = true
            mViewBind.tvFanyi.visible = true
            mViewBind.tvFanyi.text = shiwen.fanyi.replace("/", "\n")
        }
        if (shiwen.shangxi.isNotEmpty()) {
            mViewBind.tvXinshangTips.visible = true
            mViewBind.tvXinshang.visible = true
            mViewBind.tvXinshang.text = shiwen.shangxi.replace("/", "\n")
        }
    }
}
