package core.common.util.action

import androidx.appcompat.app.AppCompatActivity
import app.ext.isLogin

/** Runs an action that needs a signed-in user; a guest is sent to sign in first. */
object ActionGuard {
    fun runGuarded(activity: AppCompatActivity, action: () -> Unit) = activity.isLogin(action)
}
