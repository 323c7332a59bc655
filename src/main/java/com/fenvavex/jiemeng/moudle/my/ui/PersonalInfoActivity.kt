/*
 * Shows profile items in a vertical list and links to screens for export history and email export.
 * initView binds the adapter and asks the view model to load the items, createObserver unpacks the
 * result with parseState into the list or an error toast, and initListener wires the back and
 * navigation buttons.
 */
package com.fenvavex.jiemeng.moudle.my.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.ext.showToastWithCheckToken
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityPersonalInfoBinding
import com.fenvavex.jiemeng.moudle.my.adapter.PersonalInfoAdapter
import com.fenvavex.jiemeng.moudle.my.viewmodel.PersonalInfoViewModel
import com.fenvavex.mvvmlibrary.ext.util.getStateHeight
import com.fenvavex.mvvmlibrary.ext.util.onClick
import me.hgj.jetpackmvvm.ext.parseState

class PersonalInfoActivity : BaseVmVbActivity<PersonalInfoViewModel, ActivityPersonalInfoBinding>() {

    private val adapter = PersonalInfoAdapter()

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, PersonalInfoActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.color_f8f3e9, true)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Sizes the spacer view to the height from getStateHeight so the list starts below it.
        binding.vStatusBar.layoutParams.height = getStateHeight(this)
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = adapter
        // The result comes back through profileItemsLiveData, observed in createObserver.
        viewModel.getProfileItems()
    }

    override fun createObserver() {
        super.createObserver()
        viewModel.profileItemsLiveData.observe(this) {
            // Null data becomes an empty list, which clears the adapter. Errors pass both the
            // message and the code to showToastWithCheckToken.
            parseState(
                it,
                { data ->
                    adapter.setList(data?.toMutableList() ?: mutableListOf())
                },
                { error ->
                    showToastWithCheckToken(error.errorMsg, error.errorCode)
                }
            )
        }
    }

    override fun initListener() {
        onClick(binding.ivBack) {
            finish()
        }
        onClick(binding.tvHistory) {
            PersonalInfoExportHistoryActivity.start(this)
        }
        onClick(binding.tvExport) {
            PersonalInfoExportEmailActivity.start(this)
        }
    }
}
