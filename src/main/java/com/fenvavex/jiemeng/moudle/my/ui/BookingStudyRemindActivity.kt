/*
 * Builds its layout in code, a 24-hour time picker over a confirm button, and asks for calendar
 * read and write permission on confirm. Once permission is granted, it adds a daily repeating
 * half-hour calendar event at the picked time. It then posts the time to the server, and in that
 * call's callback posts the remind days, shows a toast and closes the page.
 */
package com.fenvavex.jiemeng.moudle.my.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TimePicker
import androidx.appcompat.app.AppCompatActivity
import app.ext.showToast
import calendar.rule.CalendarEvent
import calendar.rule.CalendarReminderUtils
import com.fenvavex.jiemeng.utils.PermissionUtils
import com.fenvavex.jiemeng.utils.SystemNetAPIManager
import me.hgj.jetpackmvvm.demo.app.network.getApiService4
import java.util.Calendar

/**
 * Sets the daily study reminder: the picked time goes to the device calendar as a daily event under
 * the title the My tab's cancel looks for, and to the server (study/alarm and the calendar remind).
 */
class BookingStudyRemindActivity : AppCompatActivity() {
    companion object {
        /** The title every reminder event carries; the My tab deletes the events that contain it. */
        val EVENT_TITLE = "${'\u3010'}${'\u590d'}${'\u771f'}${'\u4e66'}${'\u6cd5'}${'\u3011'}${' '}${'\u5b66'}${'\u5b57'}${'\u65f6'}${'\u95f4'}${'\u5230'}${'\u4e86'}"

        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, BookingStudyRemindActivity::class.java))
        }
    }

    private lateinit var timePicker: TimePicker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        timePicker = TimePicker(this).apply { setIs24HourView(true) }
        val confirm = Button(this).apply {
            text = "确定"
            setOnClickListener { askCalendarThenSave() }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(timePicker)
            addView(confirm)
        })
    }

    private fun askCalendarThenSave() {
        PermissionUtils().setRequestPermissionListener(object : PermissionUtils.RequestPermissionListener {
            override fun onGranted(permissionList: MutableList<String>) {
                save(timePicker.hour, timePicker.minute)
            }

            override fun onDeined(permissionList: MutableList<String>) {
                showToast("请求权限失败")
            }
        }).requestPermission(this, "设置学习提醒需要日历权限", Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
    }

    private fun save(hour: Int, minute: Int) {
        val start = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, hour)
            set(Calendar.MINUTE, minute)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
            // If the picked time has already passed today, the first event starts tomorrow; e.g.
            // at 21:00, picking 08:30 starts at 08:30 the next day, while picking 22:00 stays
            // today.
            if (timeInMillis < System.currentTimeMillis()) add(Calendar.DAY_OF_MONTH, 1)
        }.timeInMillis
        // The end is start plus 30*60*1000 = 1,800,000 ms, i.e. 30 minutes, and the rule string
        // repeats the event daily.
        val event = CalendarEvent(EVENT_TITLE, "", "", start, start + 30 * 60 * 1000L, 0, "FREQ=DAILY")
        // Any non-zero result counts as failure, and the server is not told.
        if (CalendarReminderUtils.addCalendarEvent(this, event) != 0) {
            showToast("设置提醒失败")
            return
        }
        // Zero-padded 24-hour text, e.g. 8 and 5 become "08:05".
        val time = String.format("%02d:%02d", hour, minute)
        SystemNetAPIManager.getInstance().postNet({ getApiService4().setStudyAlarm(time, 1) }, {
            // The days string lists all seven weekdays; this call's result is ignored, and the
            // page closes without waiting for it.
            SystemNetAPIManager.getInstance().postNet({ getApiService4().setCalendarsRemind(type = 1, days = "1,2,3,4,5,6,7") }, {})
            // runOnUiThread keeps the toast and finish on the main thread, whichever thread the
            // callback runs on.
            runOnUiThread {
                showToast("设置提醒成功")
                finish()
            }
        })
    }
}
