/*
 * Shows one ShulunBean that the caller passes whole in the intent, and forwards its content to
 * CreateJiziActivity. Unlike the poem screen, nothing is fetched: start puts the bean in as a
 * serializable extra, and onCreate reads it back before the base setup. initView fills the views
 * from it.
 */
package com.fenvavex.jiemeng.moudle.jizi.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityShulunDetailsBinding
import com.fenvavex.jiemeng.eventViewModel
import com.fenvavex.jiemeng.moudle.jizi.bean.ShulunBean
import com.fenvavex.jiemeng.moudle.jizi.viewmodel.JiziImportTextViewModel

/*
 * 书论详情
 */
class ShulunDetailsActivity : BaseVmVbActivity<JiziImportTextViewModel, ActivityShulunDetailsBinding>() {


    companion object {
        @JvmStatic
        fun start(context: Context, shulunBean: ShulunBean) {
            context.startActivity(Intent(context, ShulunDetailsActivity::class.java).apply {
                putExtra("shulunBean", shulunBean)
            })
        }
    }


    private var mShulunBean: ShulunBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The cast is to a nullable type, so a missing extra gives null and the views stay
        // unfilled; an extra of another type would throw.
        mShulunBean = intent?.getSerializableExtra("shulunBean") as ShulunBean?
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {


        mShulunBean?.apply {
            mViewBind.tvContent.text = content
            mViewBind.tvSrc.text = src
            mViewBind.tvAuthor.text = dynasty + "·" + author
        }

    }

    override fun initListener() {
        mViewBind.ivBack.setOnClickListener { finish() }
        mViewBind.tvCreateJizi.setOnClickListener {
            mShulunBean?.apply {
                // Content is passed on unchanged here, with no slash-to-newline replacement.
                eventViewModel.pendingText.value = content
                CreateJiziActivity.reStart(this@ShulunDetailsActivity)
            }
        }
    }
}
