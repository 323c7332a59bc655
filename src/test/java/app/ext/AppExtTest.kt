/*
 * Tests the activity extensions isLogin and isVip under Robolectric against the login and member
 * state cached in CacheUtil. Each check writes the cache first and then calls the extension, since
 * the extension reads the cache at call time.
 */
package app.ext

import android.app.Activity
import com.fenvavex.jiemeng.moudle.login.ui.LoginWithPhoneNewActivity
import com.fenvavex.jiemeng.moudle.vip.bean.VipInfoBean
import com.fenvavex.mymvvm.utils.CacheUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AppExtTest {
    /**
     * JUnit makes a new instance for each test method, so each test gets a freshly set-up
     * activity.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun isLoginRunsTheBlockWhenLoggedInElseOpensPhoneLogin() {
        val ran = mutableListOf<Boolean>()
        CacheUtil.setIsLogin(false)
        activity.isLogin { ran.add(false) }
        // Runs posted main-thread work so any started screen or run block is visible before
        // asserting.
        ShadowLooper.idleMainLooper()
        // One-key login is not available here, so the phone login opens; the block does not run.
        assertEquals(LoginWithPhoneNewActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        CacheUtil.setIsLogin(true)
        activity.isLogin { ran.add(true) }
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(true), ran)
        // nextStartedActivity removes the intent it returns, so after the earlier check took the
        // login intent, null shows the signed-in call started nothing.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun isVipReadsTheCachedMemberState() {
        val seen = mutableListOf<String>()
        // A null record and vip_state "2" both count as non-member; only "1" takes the member
        // block, giving no, no, yes.
        for (info in listOf(null, VipInfoBean(vip_state = "2"), VipInfoBean(vip_state = "1"))) {
            CacheUtil.setVipInfo(info)
            activity.isVip({ seen.add("yes") }, { seen.add("no") })
        }
        assertEquals(listOf("no", "no", "yes"), seen)
    }
}
