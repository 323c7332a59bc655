/*
 * Lists the user's personal-info export history and copies an entry's zip password to the
 * clipboard when that entry is tapped. initView sets up the list and its empty view, wires the
 * item click and then asks the view model for the history. The observer registered in
 * createObserver receives the result, filling the adapter on success or showing an error toast on
 * failure. Tapping a row reads its zip_password and passes it to copyPassword.
 */
package com.fenvavex.jiemeng.moudle.my.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.ext.showToast
import app.ext.showToastWithCheckToken
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityPersonalInfoExportHistoryBinding
import com.fenvavex.jiemeng.moudle.my.adapter.PersonalInfoExportHistoryAdapter
import com.fenvavex.jiemeng.moudle.my.viewmodel.PersonalInfoViewModel
import com.fenvavex.mvvmlibrary.ext.util.getStatusBarHeight
import com.fenvavex.mvvmlibrary.ext.util.setOnclickNoRepeat
import me.hgj.jetpackmvvm.ext.parseState

/**
 * 个人信息导出历史
 */
class PersonalInfoExportHistoryActivity : BaseVmVbActivity<PersonalInfoViewModel, ActivityPersonalInfoExportHistoryBinding>() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, PersonalInfoExportHistoryActivity::class.java))
        }
    }

    private val adapter = PersonalInfoExportHistoryAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(com.fenvavex.jiemeng.R.color.color_f8f3e9, true)
    }

    public override fun initView(savedInstanceState: Bundle?) {
        // 状态栏处理
        binding.statusBarView.layoutParams.height = getStatusBarHeight(
            this@PersonalInfoExportHistoryActivity
        )
        
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // The empty layout appears whenever the adapter holds no rows, including after a
        // successful load that returned no list.
        adapter.setEmptyView(com.fenvavex.jiemeng.R.layout.layout_emp_list)

        // The position indexes adapter.data directly, so it always matches the row the user just
        // tapped in the current list.
        adapter.setOnItemClickListener { _, _, position ->
            copyPassword(adapter.data[position].zip_password)
        }

        // The request is sent only after the adapter is attached, and its result arrives through
        // the observer set up in createObserver, not as a return value.
        viewModel.getExportHistory()
    }

    override fun initListener() {
        setOnclickNoRepeat(binding.backButton) {
            finish()
        }
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.exportHistoryResult.observe(this) {
            parseState(
                it,
                {
                    // A null result or null list becomes an empty list, so any old rows are
                    // cleared and the empty view shows.
                    adapter.setList(it?.list?.toMutableList() ?: arrayListOf())
                },
                {
                    showToastWithCheckToken(this, it.errCode, it.errorMsg)
                }
            )
        }
    }

    private fun copyPassword(password: String?) {
        // A null or empty password is ignored: nothing is copied and no toast is shown.
        if (password.isNullOrEmpty()) {
            return
        }
        val clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // "zip_password" is only the clip's label; the copied text is the password itself.
        val clipData = ClipData.newPlainText("zip_password", password)
        clipboardManager.setPrimaryClip(clipData)
        showToast(this, "提取验证码已复制")
    }
}
