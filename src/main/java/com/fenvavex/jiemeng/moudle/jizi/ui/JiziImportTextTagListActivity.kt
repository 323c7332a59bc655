package com.fenvavex.jiemeng.moudle.jizi.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityJiziImportTextTagListBinding
import com.fenvavex.jiemeng.moudle.jizi.adapter.ImportTextTagGroupAdapter
import com.fenvavex.jiemeng.moudle.jizi.bean.ImportTextTagBean
import com.fenvavex.jiemeng.moudle.jizi.viewmodel.JiziImportTextViewModel
import app.ext.showToast
import me.hgj.jetpackmvvm.ext.parseState

/**
 * The tags of the texts to import into a jizi work, poems or couplets (todo), grouped by kind;
 * a tag opens its list, the search bar the search of the same kind.
 */
class JiziImportTextTagListActivity : BaseVmVbActivity<JiziImportTextViewModel, ActivityJiziImportTextTagListBinding>() {

    companion object {
        const val todoTextList = "textList"
        const val todoDuilianList = "duilianList"

        @JvmStatic
        fun startShiwen(context: Context) = start(context, todoTextList)

        @JvmStatic
        fun startDuilian(context: Context) = start(context, todoDuilianList)

        private fun start(context: Context, todo: String) =
            context.startActivity(Intent(context, JiziImportTextTagListActivity::class.java).putExtra("todo", todo))
    }

    /**
     * Read from the intent on every access: only an exact "duilianList" selects couplets.
     */
    private val todo: String get() = intent?.getStringExtra("todo") ?: todoTextList

    private val groupAdapter = ImportTextTagGroupAdapter { tag ->
        if (todo == todoDuilianList) JiziImportTextListWithDuilianActivity.startFromList(this, tag.kind, tag.name)
        else JiziImportTextListActivity.startFromList(this, tag.name, tag.by)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.tvTitle.text = if (todo == todoDuilianList) "对联" else "诗词歌赋"
        mViewBind.rvList.layoutManager = LinearLayoutManager(this)
        mViewBind.rvList.adapter = groupAdapter
        if (todo == todoDuilianList) mViewModel.getDuilianTagLit() else mViewModel.getShiwenTagList()
    }

    override fun initListener() {
        mViewBind.ivBack.setOnClickListener { finish() }
        mViewBind.tvSearch.setOnClickListener { SearchImportTextActivity.start(this, todo) }
    }

    override fun createObserver() {
        mViewModel.getTagListResult.observe(this) { resultState ->
            parseState(resultState, { tags: List<ImportTextTagBean> ->
                groupAdapter.setList(tags.groupBy { it.kind }.map { it.key to it.value })
            }, {
                // A failure only shows a toast; the list keeps whatever rows it already held.
                showToast(it.errorMsg)
            })
        }
    }
}
