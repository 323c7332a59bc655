/*
 * Shows a copybook detail screen. The companion start method packs title, author and two ids into
 * the Intent, and onCreate reads them into fields before the base class's creation runs. initView
 * fills the header and adds a video fragment and an info fragment only on first creation.
 * createObserver listens on the shared event view model to show or hide the title bar with a
 * matching status bar color, and to replace the title and author with values from a
 * comma-separated string. The stored title also feeds the analytics properties returned through
 * ScreenAutoTracker.
 */
package com.fenvavex.jiemeng.moudle.dictionary.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityCopywritingDetailsBinding
import com.fenvavex.jiemeng.getEventViewModel
import com.fenvavex.mvvmlibrary.base.viewmodel.BaseViewModel
import com.fenvavex.mvvmlibrary.ext.util.setOnClickWithInterval
import lib.ui.common.ext.view.toggleVisibility
import org.json.JSONObject

/**
 * 功能描述：名帖详情页界面 */
class CopywritingDetailsActivity :
    BaseVmVbActivity<BaseViewModel, ActivityCopywritingDetailsBinding>(),
    ScreenAutoTracker {
    companion object {
        @JvmStatic
        fun start(
            context: Context,
            title: String?,
            author: String?,
            zitieId: String?,
            writerId: String?,
        ) {
            // These extra keys must match the ones onCreate reads back, and a null argument simply
            // comes back as a null field.
            val intent = Intent(context, CopywritingDetailsActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("author", author)
            intent.putExtra("zitieId", zitieId)
            intent.putExtra("writerId", writerId)
            context.startActivity(intent)
        }
    }

    private var mTitle: String? = null //字帖标题

    private var mAuthor: String? = null //字帖作者

    private var mZitieId: String? = null //字帖id

    private var mWriterId: String? = null //作者Id

    /**
     * When an extra is null, the header view keeps whatever text the layout gives it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        //设置标题
        mTitle?.let {
            mViewBind.tvTitile.text = it
        }
        //设置作者
        mAuthor?.let {
            // Only this first fill adds the author prefix, because the title-author event later
            // writes the raw author text without it.
            mViewBind.tvName.text = "作者：${it}"
        }

        //重建时fragment由系统恢复，无需重复添加
        if (savedInstanceState != null) return

        //添加视频播放fragment
        supportFragmentManager.beginTransaction()
            .add(R.id.fl_single_video, CopywritingDetailsWithVideoFragment.newInstance())
            .commit()

        //添加信息展示fragment
        supportFragmentManager.beginTransaction()
            .add(
                R.id.fl_info,
                CopywritingDetailsWithInfoFragment.newInstance(mZitieId, mWriterId)
            )
            .commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        //获取意图参数
        intent?.apply {
            mTitle = getStringExtra("title")
            mAuthor = getStringExtra("author")
            mZitieId = getStringExtra("zitieId")
            mWriterId = getStringExtra("writerId")
        }
        // The fields are filled before super.onCreate so that any creation work done by the base
        // class already sees them.
        super.onCreate(savedInstanceState)
    }

    override fun createObserver() {
        //所有通讯
        getEventViewModel().apply {
            titleHideEvent().observeEvent(this@CopywritingDetailsActivity) { isTitleHide ->
                mViewBind.clTitle.toggleVisibility(isTitleHide)
                if (isTitleHide) {
                    setStatusBarColor(R.color.color_f4f4f4)
                } else {
                    setStatusBarColor(R.color.color_373737)
                }
            }

            titleAuthorEvent().observeEvent(this@CopywritingDetailsActivity) { string ->
                if (string.contains(",")) {
                    // With "A,B,C" the split gives three parts and only the first two are used,
                    // while "A," gives ["A", ""], so the author becomes empty.
                    string.split(",").apply {
                        if (size > 1) {
                            //设置提取的标题和作者
                            mViewBind.tvTitile.text = this[0]
                            mViewBind.tvName.text = this[1]
                            //保存名字和作者
                            mTitle = this[0]
                            mAuthor = this[1]
                        }
                    }
                }
            }
        }
    }

    override fun initListener() {
        //点击返回关闭界面
        setOnClickWithInterval(mViewBind.ivBack) {
            finish()
        }
    }

    override fun getScreenUrl(): String {
        return this.javaClass.name
    }

    override fun getTrackProperties(): JSONObject {
        val properties = JSONObject()
        // The dollar sign is escaped, so the key is the literal "$title". A null title leaves the
        // key out, because JSONObject.put with a null value removes the mapping.
        properties.put("\$title", mTitle)
        properties.put("page_type", "名帖示范详情页")
        properties.put("is_first_time_1", isFirstInto())
        return properties
    }
}
