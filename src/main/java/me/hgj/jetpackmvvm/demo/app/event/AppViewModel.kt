package me.hgj.jetpackmvvm.demo.app.event

import androidx.lifecycle.ViewModel
import com.fenvavex.jiemeng.getEventViewModel
import com.fenvavex.jiemeng.moudle.course.bean.VideoDetailsBean
import com.fenvavex.jiemeng.moudle.login.bean.UserInfoBean
import com.fenvavex.jiemeng.moudle.vip.bean.VipInfoBean
import com.fenvavex.mymvvm.utils.CacheUtil

/** App-wide state: the signed-in user and membership, seeded from the cache. */
class AppViewModel : ViewModel() {
    val userInfo = EventLiveData<UserInfoBean?>().apply { value = CacheUtil.getUser() }
    val vipInfo = EventLiveData<VipInfoBean?>().apply { value = CacheUtil.vipInfo }
    fun userInfo() = userInfo
    /** The last member-only and free lesson video shown. */
    val vipVideoDetails = EventLiveData<VideoDetailsBean>()
    val normalVideoDetails = EventLiveData<VideoDetailsBean>()
    /** The lesson-video event, kept by the event view model. */
    val videoDetailsEvent: EventLiveData<Pair<VideoDetailsBean, Int>> get() = getEventViewModel().videoDetailsEvent
    val userLiveData get() = userInfo
    /** The author picked on the author search (posted there as authorNameData). */
    val selectAuthorEvent get() = getEventViewModel().authorNameData
    /** Whether a teacher remark was submitted: true reloads the practice details (the practice refresh event). */
    val remarkSubmitted get() = getEventViewModel().practiceRefreshEvent
}
