/*
 * Shows a mini class's lessons and, for its teacher, the users who joined. It reads the intent's
 * extras, sets up two vertical lists and asks the view model for the appointment details, and the
 * observer fills the lists from that one result. The lessons adapter is built in initView because
 * it needs the isTeacher flag; it must exist before the observer fires.
 */
package com.fenvavex.jiemeng.moudle.live.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.databinding.ActivityMiniClassBuySuccessBinding
import com.fenvavex.jiemeng.moudle.live.adapter.MiniClassJoinInfoAdapter
import com.fenvavex.jiemeng.moudle.live.adapter.MiniClassSubscribeDateAdapter
import com.fenvavex.jiemeng.moudle.live.viewmodel.LiveViewModel
import com.fenvavex.mvvmlibrary.ext.util.setOnclickNoRepeat
import me.hgj.jetpackmvvm.ext.parseState

/** The mini class page after a purchase or from the bookings: the class's lessons and, for its teacher, who joined. */
class MiniClassBuySuccessActivity : BaseVmVbActivity<LiveViewModel, ActivityMiniClassBuySuccessBinding>() {
    private var teacherId = 0
    private var isTeacher = false
    private lateinit var dateAdapter: MiniClassSubscribeDateAdapter
    private val joinAdapter = MiniClassJoinInfoAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        // The "id" extra is read into teacherId and sent with appointDesc; isTeacher defaults to
        // false when the extra is absent.
        teacherId = intent.getIntExtra("id", 0)
        isTeacher = intent.getBooleanExtra("isTeacher", false)
        // The lessons adapter takes the teacher flag at construction, so it cannot be a plain
        // field initializer like joinAdapter.
        dateAdapter = MiniClassSubscribeDateAdapter(isTeacher)
        mViewBind.rvDate.layoutManager = LinearLayoutManager(this)
        mViewBind.rvDate.adapter = dateAdapter
        mViewBind.rvJoin.layoutManager = LinearLayoutManager(this)
        mViewBind.rvJoin.adapter = joinAdapter
        mViewModel.appointDesc(teacherId, 1)
    }

    override fun initListener() {
        setOnclickNoRepeat(mViewBind.ivBack) { finish() }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.liveRoomModel.observe(this) {
            parseState(it, { data ->
                dateAdapter.setList(data.appoint)
                // The joined-users list is filled only for a teacher and stays empty for anyone
                // else.
                if (isTeacher) joinAdapter.setList(data.entry_users)
            })
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context, id: Int, series: Int, orderCode: String, isTeacher: Boolean) {
            val intent = Intent(context, MiniClassBuySuccessActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("series", series)
            intent.putExtra("orderCode", orderCode)
            intent.putExtra("isTeacher", isTeacher)
            context.startActivity(intent)
        }
    }
}
