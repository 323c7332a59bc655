/*
 * Runs the one-to-one booking form: the learner picks a course tag, a lesson duration and one or
 * more hour slots from a day-by-hour grid, then submits them with a phone number. Each
 * teacher-info response rebuilds the grid through setTimesUI. Grid taps, the recommend button, the
 * clear button and removals from the chosen-times strip all edit the shared selectBuyCourseTime
 * list, then refresh both adapters and the pay bar. canSelectNum decides single-slot mode (exactly
 * 1) or multi-slot mode (a series course's count). A successful submit opens the success page and
 * closes this one.
 */
package com.fenvavex.jiemeng.moudle.live.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.TimeUtils
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.WebViewActivity
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.bean.BusinessTime
import com.fenvavex.jiemeng.bean.Hour
import com.fenvavex.jiemeng.bean.Time
import com.fenvavex.jiemeng.databinding.ActivityOneToOneSubscribeBinding
import app.ext.showToast
import com.fenvavex.jiemeng.moudle.live.adapter.BookingAllTimeAdapter
import com.fenvavex.jiemeng.moudle.live.adapter.BookingSelectDurationAdapter
import com.fenvavex.jiemeng.moudle.live.adapter.BuySelectDateAdapter
import com.fenvavex.jiemeng.moudle.live.adapter.CommentAdapter
import com.fenvavex.jiemeng.moudle.live.adapter.CourseTagAdapter
import com.fenvavex.jiemeng.moudle.live.viewmodel.LiveViewModel
import com.fenvavex.jiemeng.utils.HorizontalItemDecoration
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.mvvmlibrary.ext.util.getStatusBarHeight
import com.fenvavex.mvvmlibrary.ext.util.setOnClickWithInterval
import me.hgj.jetpackmvvm.ext.parseState
import org.json.JSONException
import org.json.JSONObject

/**
 * Also reports page-view properties for analytics through ScreenAutoTracker.
 */
class OneToOneSubscribeActivity : BaseVmVbActivity<LiveViewModel, ActivityOneToOneSubscribeBinding>(), ScreenAutoTracker {

    /**
     * Read from the "id" extra in initView and sent with every teacher-info, recommend and submit
     * request.
     */
    private var teacherId: Int = 0
    var courseTagAdapter: CourseTagAdapter? = null
    lateinit var dateAdapter: BookingAllTimeAdapter // 外层日期适配器
    lateinit var selectTimeAdapter: BuySelectDateAdapter
    lateinit var entireHours: List<Int>
    /**
     * Chosen slot start times in epoch seconds, made by parsing "date hour:00" and dividing the
     * millis by 1000. selectTimeAdapter is handed this same list in initView and is only notified
     * after edits here.
     */
    val selectBuyCourseTime = mutableListOf<Long>()
    /**
     * Starts from the "courseId" extra and is replaced by a course-tag choice or by the course_id
     * in a recommend result; -1 when the extra is absent.
     */
    var courseId: Int = -1
    val durationAdapter = BookingSelectDurationAdapter()
    var selectDuration = 30  //时长
    private var isAgree = true
    var selectCourseName = ""
    val commentAdapter = CommentAdapter()
    /**
     * Maximum number of slots: a tag's num when its series flag is 1, otherwise 1, which turns on
     * single-slot behaviour throughout.
     */
    var canSelectNum = 1

    companion object {
        /**
         * Puts the teacher id under "id" and the course id under "courseId"; initView reads those
         * exact keys.
         */
        @JvmStatic
        fun start(context: Context, id: Int, courseId: Int) {
            val intent = Intent(context, OneToOneSubscribeActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("courseId", courseId)
            context.startActivity(intent)
        }
    }

    /**
     * isFirstInto is inherited and reported as is_first_time_1.
     */
    @Throws(JSONException::class)
    override fun getTrackProperties(): JSONObject {
        return JSONObject().apply {
            put("\$title", "1V1/预约表单页")
            put("page_type", "1V1")
            put("is_first_time_1", isFirstInto)
        }
    }

    override fun getScreenUrl(): String {
        return javaClass.name
    }

    /**
     * Every click goes through setOnClickWithInterval, which rate-limits repeated taps.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun initListener() {
        binding.apply {
            setOnClickWithInterval(
                ivBack
            ) {
                finish()
            }

            setOnClickWithInterval(
                tvSystemRecommend
            ) {
                // Asks the server for slots that fit the current course and duration; the result
                // replaces the selection in createObserver.
                vm.requestRecommendedTimes(teacherId, courseId, selectDuration)
            }

            setOnClickWithInterval(
                tvClear
            ) {
                // The page name sent to analytics depends on single or multi-slot mode, as on the
                // confirm button.
                SensorDataUpEventUitlis.upPageClickEvent(if (canSelectNum == 1) "1V1/预约表单页" else "1V1/预约表单页-套课", "清空套课时间", "", "1V1")
                selectBuyCourseTime.clear()
                updatePayViews(false)
                // The grid's hour flags are separate from selectBuyCourseTime, so both must be
                // reset or cleared cells would still look chosen.
                selectTimeAdapter.notifyDataSetChanged()
                //刷新时间的选择状态
                dateAdapter.data.forEach { dayTimes ->
                    dayTimes.hours?.forEach {
                        it.isSelected = false
                    }
                }
                dateAdapter.notifyDataSetChanged()
            }

            // 拦截底栏的点击
            setOnClickWithInterval(clBottomBar) { }

            // Enlarges the agreement checkbox's touch area by 60.
            ClickUtils.expandClickArea(ivExtra, 60)
            setOnClickWithInterval(ivExtra) {
                // isAgree starts true, so the first tap unchecks the box.
                isAgree = !isAgree
                if (isAgree) {
                    ivExtra.setImageResource(R.drawable.icon_buy_checkbox_checked)
                } else {
                    ivExtra.setImageResource(R.drawable.icon_buy_checkbox_uncheck)
                }
            }

            setOnClickWithInterval(tvToPay) {
                // Both checks must pass before submitting: the agreement must be accepted and the
                // phone must match the simple mobile pattern; otherwise a toast is shown and
                // nothing is sent.
                if (!isAgree) {
                    showToast("请阅读并同意【示例学堂在线服务协议】")
                    return@setOnClickWithInterval
                }
                val phone = etPhone.text.toString()
                if (!RegexUtils.isMobileSimple(phone)) {
                    showToast("请输入正确手机号")
                    return@setOnClickWithInterval
                }
                // Sends the current selectBuyCourseTime contents; the reply arrives through
                // submitResult.
                vm.submitAppointment(
                    "1",
                    teacherId,
                    courseId,
                    selectDuration,
                    selectBuyCourseTime,
                    phone
                )

                SensorDataUpEventUitlis.upPageClickEvent(if (canSelectNum == 1) "1V1/预约表单页" else "1V1/预约表单页-套课", "确认预约", "", "1V1")
            }

            setOnClickWithInterval(tvNoToPay) {
                showToast("请先完成时间选择")
            }

            setOnClickWithInterval(stvPhone) {
                // The phone field is made focusable here, then focus is requested and the soft
                // keyboard shown.
                etPhone.isFocusableInTouchMode = true
                etPhone.isFocusable = true
                etPhone.requestFocus()
                val imm = etPhone.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(etPhone, InputMethodManager.SHOW_FORCED)
            }

            setOnClickWithInterval(tvUserAgreement) {
                WebViewActivity.start(this@OneToOneSubscribeActivity, "https://share.example/serve_agreement.html", "示例学堂1V1课堂服务协议")
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
        super.createObserver()
        // On success the server's list replaces the selection and is sorted. Each grid hour is
        // then marked only if its "date hour:00" time in seconds is in that list. For example, a
        // day whose hours include 10 is marked when the list holds that day's 10:00 time.
        vm.recommendTimesResult.observe(this) { result ->
            parseState(result, { data ->
                courseId = data.course_id
                //选中推荐的时间
                selectBuyCourseTime.clear()
                data.recommend_times.let { selectBuyCourseTime.addAll(it) }
                selectBuyCourseTime.sort()
                dateAdapter.data.forEach { dayTimes ->
                    dayTimes.hours?.forEach {
                        it.isSelected = selectBuyCourseTime.contains(
                            TimeUtils.string2Millis(
                                dayTimes.date + " " + it.hour + ":00",
                                TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm")
                            ) / 1000
                        )
                    }
                }
                dateAdapter.notifyDataSetChanged()
                // The chosen-times strip, the clear button and the pay button appear only when the
                // server returned at least one time.
                binding.updatePayViews(selectBuyCourseTime.size > 0)
                selectTimeAdapter.notifyDataSetChanged()
            }, RecommendedTimesError.NO_OP)
        }

        vm.readmeResult.observe(this) { result ->
            parseState(result, { data ->
                binding.tvStandardCourseTitle.text = data.title
                binding.tvStandardCourse.text = data.content
            }, ReadmeImageError.NO_OP)
        }

        vm.teacherInfoResult.observe(this) { result ->
            parseState(result, { data ->
                //预约时长列表
                durationAdapter.setList(data.duration)
                // The first duration flagged selected sets selectDuration and the price on the
                // confirm button; if none is flagged, both keep their old values.
                data.duration?.firstOrNull { it.isSelected }?.let {
                    selectDuration = it.duration
                    binding.tvToPay.text = "￥" + it.price + " 确认预约"
                }
                //课程标签
                if (courseTagAdapter == null) {
                    // The tag adapter is built only on the first response, so later refreshes
                    // after a tag change keep the user's tag. The initial course name and slot
                    // limit come from the tag whose id matches courseId.
                    courseTagAdapter = CourseTagAdapter(data.category)
                    binding.courseTags.adapter = courseTagAdapter
                    data.category?.firstOrNull { it.id == courseId }?.let {
                        selectCourseName = it.name
                        canSelectNum = if (it.series == 1) it.num else 1
                    }
                }
                //可预约的时间
                entireHours = data.entire_hours ?: emptyList()
                // Always passes true, so every teacher-info response (including the one in each
                // onResume) clears the current selection.
                setTimesUI(data.business_time, true)
            }, AppointmentInfoError(this))
        }

        vm.reviewListResult.observe(this) { result ->
            parseState(result, { data ->
                commentAdapter.setList(data)
            }, ReviewListError.NO_OP)
        }

        vm.appointmentResult.observe(this) { result ->
            parseState(result, {
                // A successful appointment result reloads the teacher info, which rebuilds the
                // grid.
                vm.requestTeacherInfo(teacherId)
            }, {
                showToast(it.errorMsg)
            })
        }

        vm.submitResult.observe(this) { result ->
            parseState(result, {
                // The page closes only after a successful submit, opening the booking's success page.
                OneToOneSubscribeSuccessActivity.start(this, teacherId, if (canSelectNum > 1) 1 else 0, (it as? Map<*, *>)?.get("order_code")?.toString() ?: "", false)
                // The success page gets a flag of 1 for multi-slot bookings and 0 otherwise, plus
                // order_code when the result is a map, or an empty string.
                finish()
            }, {
                // An error code of "400" is handled by asking for fresh recommended times, which
                // replace the selection, instead of showing the error.
                if (it.errCode == "400") {
                    vm.requestRecommendedTimes(teacherId, courseId, selectDuration)
                } else {
                    showToast(it.errorMsg)
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColor(R.color.transparent)
    }

    override fun onResume() {
        // Runs on every resume, so coming back to the page rebuilds the grid and clears any
        // selection.
        vm.requestTeacherInfo(teacherId)
        super.onResume()
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        intent?.apply {
            // Missing extras fall back to teacher 0 and course -1.
            teacherId = getIntExtra("id", 0)
            courseId = getIntExtra("courseId", -1)
        }

        // Sizes the spacer view to the status bar height, so the content starts below the
        // transparent status bar.
        binding.vStatusBar.layoutParams.height = getStatusBarHeight(this)

        // 选择的时间
        selectTimeAdapter = BuySelectDateAdapter { time ->
            selectBuyCourseTime.remove(time)
            // Removing the last time hides the pay bar and the chosen-times views.
            binding.updatePayViews(selectBuyCourseTime.size > 0)
            selectTimeAdapter.notifyDataSetChanged()
            //还原时间点
            val date = time * 1000
            for (dayTimes in dateAdapter.data) {
                // The removed time in seconds is turned back into milliseconds, then into a
                // "yyyy-MM-dd" string to find its day and an "HH" hour to find its cell. Only that
                // one cell is unmarked before the loop stops.
                if (dayTimes.date != TimeUtils.millis2String(date, TimeUtils.getSafeDateFormat("yyyy-MM-dd"))) {
                    continue
                }
                //这里可以获取当前时间点是那小时，再遍历一次时间
                val hourItem = dayTimes.hours ?: continue
                val selectedHour = hourItem.find {
                    val hourData = TimeUtils.millis2String(date, TimeUtils.getSafeDateFormat("HH"))
                    it.hour == hourData.toInt()
                } ?: continue
                selectedHour.isSelected = false
                break
            }
            dateAdapter.notifyDataSetChanged()
        }

        // 初始化主列表适配器
        dateAdapter = BookingAllTimeAdapter { (date, hour) ->
            val booking = dateAdapter.data
            // date and hour are positions in the adapter's day list and in that day's hours list,
            // not calendar values.
            val items = booking[date]
            val hourItem = items.hours?.get(hour)

            // Tapping a chosen cell only undoes it in multi-slot mode; in single-slot mode it does
            // nothing, so one slot always stays chosen.
            if (hourItem != null && hourItem.isSelected) {
                //取消选择时间
                if (canSelectNum != 1) {
                    // The cell's flag and its matching seconds value are removed together so the
                    // grid and the strip stay in step.
                    booking[date].hours?.get(hour)?.isSelected = false
                    dateAdapter.notifyDataSetChanged()
                    selectBuyCourseTime.remove(
                        TimeUtils.string2Millis(
                            items.date + " " + hourItem.hour + ":00", TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm"))
                            / 1000
                    )
                    binding.updatePayViews(selectBuyCourseTime.size > 0)
                    selectTimeAdapter.notifyDataSetChanged()
                }
            } else {
                // Single-slot mode clears every flag in the grid, marks only the tapped cell, and
                // replaces the list with its one time.
                if (canSelectNum == 1) {
                    booking.forEach { dayTimes ->
                        dayTimes.hours?.forEach {
                            it.isSelected = false
                        }
                    }
                    booking[date].hours?.forEachIndexed { index, item ->
                        if (index == hour) {
                            item.isSelected = true
                            selectBuyCourseTime.clear()
                            selectBuyCourseTime.add(
                                TimeUtils.string2Millis(
                                    "${items.date} ${hourItem?.hour}:00",
                                    TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm")
                                ) / 1000
                            )
                            selectTimeAdapter.notifyDataSetChanged()
                        }
                    }
                    dateAdapter.notifyDataSetChanged()
                } else if (canSelectNum == selectBuyCourseTime.size) {
                    // In multi-slot mode a new cell is refused once the list already holds
                    // canSelectNum times.
                    showToast("最多选择" + canSelectNum + "个时间段")
                } else {
                    //这里都是复合条件
                    booking[date].hours?.get(hour)?.isSelected = true
                    dateAdapter.notifyDataSetChanged()
                    // A newly added time is appended, then the list is sorted so the strip stays
                    // in time order.
                    selectBuyCourseTime.add(
                        TimeUtils.string2Millis(
                            "${items.date} ${hourItem?.hour}:00",
                            TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm")
                        ) / 1000
                    )
                    // Sorting keeps the chosen-times strip in time order whatever order cells were
                    // tapped.
                    selectBuyCourseTime.sort()
                    binding.updatePayViews(true)
                    selectTimeAdapter.notifyDataSetChanged()
                }
            }
        }

        binding.rvDuration.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        binding.rvDuration.addItemDecoration(HorizontalItemDecoration(8, this, true, 16))
        binding.rvDuration.adapter = durationAdapter
        // Exactly one duration is left selected, and it sets both selectDuration and the price
        // text.
        durationAdapter.setOnItemClickListener { adapter, view, position ->
            durationAdapter.data.forEachIndexed { index, bean ->
                bean.isSelected = index == position
                if (index == position) {
                    selectDuration = bean.duration
                    binding.tvToPay.text = "￥" + bean.price + " 确认预约"
                }
            }

            durationAdapter.notifyDataSetChanged()
            // Changing the duration keeps the selected times and hour marks, so the pay button
            // follows the current selection.
            binding.setPayButtonVisible(selectBuyCourseTime.size > 0)
            //刷新时间的时长
            dateAdapter.data.forEach { dayTimes ->
                dayTimes.hours?.forEach {
                    // Each grid cell carries the duration, so all cells are updated to the new
                    // value before the redraw.
                    it.duration = selectDuration
                }
            }
            dateAdapter.notifyDataSetChanged()
        }

        binding.rvDate.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        binding.rvDate.addItemDecoration(HorizontalItemDecoration(4, this, true, 16))
        binding.rvDate.adapter = dateAdapter

        binding.rvSelectTime.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        binding.rvSelectTime.addItemDecoration(HorizontalItemDecoration(8, this, true, 16))
        binding.rvSelectTime.adapter = selectTimeAdapter
        // From here on the strip displays selectBuyCourseTime, so code elsewhere only edits that
        // list and notifies this adapter.
        selectTimeAdapter.setNewInstance(selectBuyCourseTime)

        binding.rvComment.layoutManager = LinearLayoutManager(this).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding.rvComment.adapter = commentAdapter

        // 选择课程后刷新老师信息
        binding.courseTags.setOnSelectListener { set ->
            courseTagAdapter?.courseList?.let { list ->
                val course = list[set.firstOrNull() ?: return@setOnSelectListener]
                // Only the first index in the selected set is used; an empty set leaves everything
                // unchanged.
                selectCourseName = course.name
                // Same rule as the first load: a series tag allows num slots, any other tag allows
                // 1.
                canSelectNum = if (course.series == 1) course.num else 1
                courseId = course.id
                // Reloading the teacher info rebuilds the grid with the new mode and clears the
                // old selection.
                vm.requestTeacherInfo(teacherId)
            }
        }

        // 请求课程标签
        vm.requestCourseTags(teacherId, 1)
        vm.requestReadme(teacherId)
        // 请求预约的时间
        vm.requestTeacherInfo(teacherId)
    }

    /**
     * Toggles only the two pay buttons; unlike updatePayViews it leaves the chosen-times title,
     * list and clear button as they are.
     */
    private fun ActivityOneToOneSubscribeBinding.setPayButtonVisible(visible: Boolean) {
        if (visible) {
            tvToPay.visibility = View.VISIBLE
            tvNoToPay.visibility = View.GONE
        } else {
            tvToPay.visibility = View.GONE
            tvNoToPay.visibility = View.VISIBLE
        }
    }

    /**
     * Public form that takes the binding as a plain parameter and delegates to the private
     * extension.
     */
    fun updatePayViews(binding: ActivityOneToOneSubscribeBinding, state: Boolean) = binding.updatePayViews(state)

    /**
     * The extension compiles to the same JVM signature as the public method (binding, boolean), so
     * the JvmName annotation is needed to avoid a clash.
     */
    @JvmName("updatePayViewsOf") private fun ActivityOneToOneSubscribeBinding.updatePayViews(state: Boolean) {
        if (state) {
            tvToPay.visibility = View.VISIBLE
            tvNoToPay.visibility = View.GONE
            tvSelectTitle.visibility = View.VISIBLE
            rvSelectTime.visibility = View.VISIBLE
            tvClear.visibility = View.VISIBLE
        } else {
            tvToPay.visibility = View.GONE
            tvNoToPay.visibility = View.VISIBLE
            tvSelectTitle.visibility = View.GONE
            rvSelectTime.visibility = View.GONE
            tvClear.visibility = View.GONE
        }
    }

    /**
     * With isFirstLoad true the selection is emptied before the grid is rebuilt, so stale times
     * cannot stay in the list.
     */
    private fun setTimesUI(data: List<BusinessTime>?, isFirstLoad: Boolean) {
        //刷新的时候丢掉，没刷新的时候保留
        if (isFirstLoad) {
            selectBuyCourseTime.clear()
        }

        // True in single-slot mode, where only the first seven days are shown and the first free
        // hour is chosen automatically.
        var isGreaterEqualOne = canSelectNum == 1

        val entireTimes = mutableListOf<Time>()
        // 单节课只展示一周的时间
        (if (isGreaterEqualOne) data?.take(7) else data)?.forEach {
            //9-23的范围
            val filterTime = mutableListOf<Hour>()
            // One cell is made per hour in entireHours. An hour absent from the day's own list
            // gets its last flag set to true. For example, entireHours [9, 10, 11] with day hours
            // [10] gives cells 9 and 11 flagged and 10 unflagged.
            entireHours.forEach { hour ->
                it.hours?.find { it == hour }?.let {
                    filterTime.add(Hour(it, selectDuration, null, false, false))
                } ?: run {
                    filterTime.add(Hour(hour, selectDuration, null, false, true))
                }
            }

            // Day fields are copied over, with the hour list replaced by the cells just built.
            entireTimes.add(Time(it.date, it.full, filterTime, it.weekday))
        }

        if (isGreaterEqualOne) {
            // 默认选中第一个可约的时间
            run out@{
                entireTimes.forEach { time ->
                    time.hours?.forEach {
                        if (it.isFull) {
                            // Returning at the forEach label skips only this hour, so the scan
                            // moves on to the next cell.
                            return@forEach
                        }
                        it.isSelected = true
                        selectBuyCourseTime.add(TimeUtils.string2Millis(time.date + " " + it.hour + ":00", TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm")) / 1000)

                        selectTimeAdapter.setSelectType(1)
                        selectTimeAdapter.setNewInstance(selectBuyCourseTime)
                        binding.tvToPay.visibility = View.VISIBLE
                        binding.tvNoToPay.visibility = View.GONE
                        binding.tvSelectTitle.visibility = View.VISIBLE
                        binding.rvSelectTime.visibility = View.VISIBLE
                        binding.tvClear.visibility = View.GONE
                        binding.tvSystemRecommend.visibility = View.GONE
                        // Leaves both loops after the first non-full hour, so exactly one slot is
                        // chosen. If every hour is full, nothing is chosen and the views are left
                        // as they were.
                        return@out
                    }
                }
            }
        } else {
            // Multi-slot mode starts with nothing chosen, shows the recommend button and uses the
            // strip's second display type.
            binding.tvSystemRecommend.visibility = View.VISIBLE
            binding.updatePayViews(false)
            selectTimeAdapter.setSelectType(2)
        }

        // A fresh copy of the day list is given to the grid adapter, replacing the old days and
        // their selection flags.
        dateAdapter.setNewInstance(entireTimes.toMutableList())
    }

}
