/*
 * Lets the user either create a folder or rename an existing one. Which mode applies is picked
 * from the "from" extra set by the companion starters. Tapping OK calls createFolder or renameJizi
 * on the view model. The observers then broadcast the outcome through the event view model and
 * close the screen.
 */
package com.fenvavex.jiemeng.moudle.jizi.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.ext.showToast
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityCreateFileBinding
import com.fenvavex.jiemeng.getEventViewModel
import com.fenvavex.jiemeng.moudle.jizi.viewmodel.JiziViewModel
import com.fenvavex.mvvmlibrary.ext.util.getStatusBarHeight
import me.hgj.jetpackmvvm.ext.parseState

class CreateFileActivity : BaseVmVbActivity<JiziViewModel, ActivityCreateFileBinding>() {
    /**
     * All three stay null when opened via start(), which leaves the screen in create mode.
     */
    private var from: String? = ""
    private var title: String? = ""
    private var jid: String? = ""

    override fun createObserver() {
        mViewModel.run {
            createFolderResult.observe(this@CreateFileActivity) {
                parseState(it, {
                    // Posts the create result so other screens can refresh their folder list, then
                    // closes this screen.
                    getEventViewModel().notifyUpdateJiziFolder.value = it
                    finish()
                }, {
                    showToast(it.errorMsg)
                })
            }
            /**
             * 修改标题
             */
            renameResult.observe(this@CreateFileActivity) {
                parseState(it, {
                    // The name is read again from the edit box when the result arrives, not when
                    // the request was sent. For example, jid "12" and name "Notes" posts
                    // "12,Notes".
                    getEventViewModel().notifyJiziFolderRename.value =
                        "${jid},${mDataBind.edtFileName.text.toString().trim()}"
                    finish()
                }, {
                    showToast(it.errorMsg)
                })
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        intent?.run {
            from = getStringExtra("from")
            title = getStringExtra("title")
            jid = getStringExtra("jid")
        }
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.vStatusBar.layoutParams.height = getStatusBarHeight(this)
        mDataBind.edtFileName.requestFocus()
        // Rename mode preloads the old title and puts the cursor after its last character.
        if (from == FROM_JIZI_FROMGMENT) {
            mDataBind.tvTitle.text = "修改标题"
            title?.let {
                mDataBind.edtFileName.setText(it)
                mDataBind.edtFileName.setSelection(it.length)
            }
        }
    }

    override fun initListener() {
        mDataBind.run {
            tvCancel.setOnClickListener { finish() }
            ivClear.setOnClickListener { edtFileName.setText("") }
            tvOk.setOnClickListener {
                // A name that is all whitespace trims to empty, so it is rejected like a blank
                // name.
                val trim = edtFileName.text.toString().trim()
                if (trim.isEmpty()) showToast("文件夹名称不能为空")
                else {
                    if (from == FROM_JIZI_FROMGMENT) {
                        // If jid is null in rename mode, no request is sent and nothing happens.
                        jid?.run {
                            mViewModel.renameJizi(this, trim)
                        }
                    } else mViewModel.createFolder(trim)
                }
            }
        }
    }

    companion object {
        val FROM_JIZI_FROMGMENT = "fromJiziFragment"

        fun start(context: Context) = context.startActivity(
            Intent(context, CreateFileActivity::class.java)
        )

        /**
         * Passing FROM_JIZI_FROMGMENT as from opens rename mode; any other value opens create
         * mode.
         */
        fun startForm(context: Context, jid: String, title: String, from: String) {
            context.startActivity(
                Intent(context, CreateFileActivity::class.java).apply {
                    putExtra("title", title)
                    putExtra("from", from)
                    putExtra("jid", jid)
                })
        }
    }

}
