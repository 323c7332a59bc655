package com.fenvavex.jiemeng.moudle.my.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.fenvavex.jiemeng.moudle.works.ui.CollectListWithAuthorFragment

/** The member's collected writers on a page of their own: the collect screen's writer list. */
class MyCollectAuthorActivity : AppCompatActivity() {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, MyCollectAuthorActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val content = FrameLayout(this).apply { id = View.generateViewId() }
        setContentView(content)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(content.id, CollectListWithAuthorFragment()).commit()
        }
    }
}
