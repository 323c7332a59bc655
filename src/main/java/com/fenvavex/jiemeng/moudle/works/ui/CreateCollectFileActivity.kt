/*
 * Lets the user name a collect folder, either creating a new one or renaming an existing one when
 * launched with the list's marker as "from". The launch extras are copied into fields before the
 * base class is set up. The OK button trims the text, rejects an empty name, then calls either the
 * rename or the create request on the view model. Each result observer either posts a value to the
 * shared event view model and closes the screen, or shows the error message as a toast.
 */
package com.fenvavex.jiemeng.moudle.works.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityCreateCollectFileBinding
import com.fenvavex.jiemeng.getEventViewModel
import com.fenvavex.jiemeng.moudle.works.viewmodel.CollectViewModel
import com.fenvavex.mvvmlibrary.ext.util.getStatusBarHeight

import app.common.util.toast.ToastUtil

import me.hgj.jetpackmvvm.ext.parseState

import kotlin.random.Random

class CreateCollectFileActivity : BaseVmVbActivity<CollectViewModel, ActivityCreateCollectFileBinding>() {
    companion object {
        /**
         * Callers must pass this exact string as "from" to get rename mode; start(), or any other
         * value, gives create mode.
         */
        var FROM_COLLECTLSIT_FRAGMENT = CollectListFragment.javaClass.name


        /**
         * 创建新的文件夹
         */
        fun start(context: Context) {
            val intent = Intent(context, CreateCollectFileActivity::class.java)
            context.startActivity(intent)
        }

        /**
         *  from CollectListFragment
         */
        fun startForm(context: Context, id: String, title: String, from: String) {
            val intent = Intent(context, CreateCollectFileActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("from", from)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // These are read before super.onCreate so the fields already hold the launch values during
        // base setup; a missing extra gives null, not the empty default.
        intent?.let{
            mFrom= it.getStringExtra("from")
            mTitle = it.getStringExtra("title")
            mId = it.getStringExtra("id")
        }
        super.onCreate(savedInstanceState)
    }

    private var mFrom: String? = ""
    private var mTitle: String? = ""
    private var mId: String? = ""
    override fun initView(savedInstanceState: Bundle?) {

        // Sizes the placeholder view to the status bar height so the content sits below it.
        binding.vStatusBar.layoutParams.height = getStatusBarHeight(this)

        binding.edtFileName.requestFocus()   // 获取焦点
        /**
         * 如果是编辑标题，就显示原标题
         * 并且把光标定位到最后
         */
        if (mFrom == FROM_COLLECTLSIT_FRAGMENT) {
            binding.tvTitle.text = "修改标题"
            mTitle?.let {
                binding.edtFileName.setText(it)
                // 设置光标位置到文本末尾
                binding.edtFileName.setSelection(it.length)
            }

        }
    }

    override fun initListener() {
        binding.tvCancel.setOnClickListener { finish() }
        binding.ivClear.setOnClickListener { binding.edtFileName.setText("") }
        binding.tvOk.setOnClickListener {
            val s = binding.edtFileName.text.toString().trim()
            if (s.isEmpty()) {
                ToastUtil.showToast(this, "文件夹名称不能为空")
                return@setOnClickListener
            }
            if (mFrom == FROM_COLLECTLSIT_FRAGMENT) {
                // If no id was passed, nothing is sent and the screen stays open.
                mId?.let { it1 -> viewModel.upCollectFileName(s, it1) }
                return@setOnClickListener
            }
            viewModel.createCollectFile(s)

        }
    }

    override fun createObserver() {
        viewModel.createFileResult.observe(this) { result ->
            parseState(
                result,
                {
                    // Posts a random value from 0 to 99 as a string to the shared event view
                    // model.
                    getEventViewModel().randomValue.value = Random.nextInt(100).toString()
                    finish()
                },
                {
                    ToastUtil.showToast(this, it.errorMsg)
                }
            )
        }
        viewModel.upFileTitleResult.observe(this) { result ->
            parseState(
                result,
                {
                    // Posts "id,name", for example "42,Trips"; the name is read again from the
                    // field at this point, not taken from the moment OK was tapped.
                    getEventViewModel().fileNameResult.value = "$mId,${binding.edtFileName.text.toString().trim()}"
                    finish()
                },
                {
                    ToastUtil.showToast(this, it.errorMsg)
                }
            )
        }
    }
}
