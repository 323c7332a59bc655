package com.fenvavex.jiemeng.moudle.my.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.getEventViewModel
import com.fenvavex.jiemeng.moudle.works.ui.CollectListWithAuthorFragment
import com.fenvavex.mvvmlibrary.ext.view.visibleOrGone

/**
 * The member's collected writers on a page of their own: the collect screen's writer list, with its edit control:
 * 编辑 lets tags be dragged and removed, 完成 saves the list, 取消 drops the changes (collectAuthorEditEvent).
 */
class MyCollectAuthorActivity : AppCompatActivity() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, MyCollectAuthorActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_collect_author)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.fl_content, CollectListWithAuthorFragment.newInstance()).commit()
        }
        val edit = findViewById<TextView>(R.id.tv_right_text)
        val cancel = findViewById<TextView>(R.id.tv_left_text)
        fun post(action: String) {
            getEventViewModel().collectAuthorEditEvent.value = action
            edit.text = if (action == "编辑") "完成" else "编辑"
            cancel.visibleOrGone(action == "编辑")
        }
        edit.setOnClickListener { post(edit.text.toString()) }
        cancel.setOnClickListener { post("取消") }
        findViewById<android.view.View>(R.id.iv_back).setOnClickListener { finish() }
    }
}
