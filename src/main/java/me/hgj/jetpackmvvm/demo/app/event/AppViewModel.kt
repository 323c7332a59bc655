package me.hgj.jetpackmvvm.demo.app.event

import androidx.lifecycle.ViewModel
import com.fenvavex.jiemeng.moudle.login.bean.UserInfoBean
import com.fenvavex.jiemeng.moudle.vip.bean.VipInfoBean
import com.fenvavex.mymvvm.utils.CacheUtil

/** App-wide state: the signed-in user and membership, seeded from the cache. */
class AppViewModel : ViewModel() {
    val userInfo = EventLiveData<UserInfoBean?>().apply { value = CacheUtil.getUser() }
    val vipInfo = EventLiveData<VipInfoBean?>().apply { value = CacheUtil.vipInfo }
    val userLiveData get() = userInfo
}
