/*
 * Runs the booking form for a one-on-one course, where the user picks a duration, one or more hour
 * slots on a day grid and a teacher, then places an order. Intent extras set the course, the
 * series flag, an optional preset teacher and a free flag; durations load once in initView and
 * course info reloads on every onResume. The course-info result fills entireHours and then calls
 * setTimesUI, which builds the grid and, on first load, decides which sections are shown. Chosen
 * slots live in selectBuyCourseTime as epoch seconds, which the grid callbacks, the clear button
 * and the bottom chip strip all edit and redraw. Order or subscribe success closes the screen.
 */
package com.fenvavex.jiemeng.moudle.live.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.ext.isLogin
import app.ext.showToast
import com.blankj.utilcode.util.PhoneUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.WebViewActivity
import com.fenvavex.jiemeng.base.BaseVmVbActivity
import com.fenvavex.jiemeng.bean.Hour
import com.fenvavex.jiemeng.bean.Teacher
import com.fenvavex.jiemeng.bean.Time
import com.fenvavex.jiemeng.databinding.ActivityCourseSubscribeBinding
import com.fenvavex.jiemeng.moudle.live.adapter.BookingAllTimeAdapter
import com.fenvavex.jiemeng.moudle.live.adapter.BookingCourseSelectDurationAdapter
import com.fenvavex.jiemeng.moudle.live.adapter.BookingSelectTeacherAdapter
import com.fenvavex.jiemeng.moudle.live.adapter.BuySelectDateAdapter
import com.fenvavex.jiemeng.moudle.live.viewmodel.LiveViewModel
import com.fenvavex.jiemeng.utils.HorizontalItemDecoration
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.jiemeng.widget.pop.live.TeacherInfoPopupWindow
import com.fenvavex.mvvmlibrary.ext.util.getStatusBarHeight
import com.fenvavex.mvvmlibrary.ext.util.setOnClickNoRepeat
import me.hgj.jetpackmvvm.ext.parseState
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ConvertUtils
import org.json.JSONObject

class CourseSubscribeActivity : BaseVmVbActivity<LiveViewModel, ActivityCourseSubscribeBinding>(), ScreenAutoTracker {
    /**
     * Every distinct hour value across the course-info days, in first-seen order; for example,
     * days with hours [9,10] and [10,14] give [9,10,14]. setTimesUI reads it, so the
     * courseInfoResult observer must assign it first, because reading an unassigned lateinit
     * property throws.
     */
    lateinit var entireHours: List<Int>
    /**
     * Stays -1 when the launching intent has no "courseId" extra.
     */
    private var courseId = -1
    var series : Int = 0
    /**
     * Read from the "selectTeacherId" extra. A value below 1 makes the first setTimesUI auto-pick
     * a slot and show the teacher picker; a positive id hides the picker and shows the
     * system-recommend button instead.
     */
    private var fromOutTeacherId = 0
    private var isFree = false

    val durationAdapter = BookingCourseSelectDurationAdapter()
    private val teacherAdapter = BookingSelectTeacherAdapter()
    /**
     * Sent with the recommend and order requests and written into placeholder hours by setTimesUI;
     * stays 30 until a duration item is tapped.
     */
    var selectDuration = 30
    lateinit var dateAdapter: BookingAllTimeAdapter
    lateinit var selectTimeAdapter: BuySelectDateAdapter
    /**
     * Starts true; the pay button refuses to order while it is false.
     */
    private var isAgree = true
    private var selectCourseName = ""
    var teacherId = 0
    private var teacherIds = ""
    /**
     * Index into teacherAdapter.data, used only to look up the teacher name when ordering;
     * teacherId is tracked separately.
     */
    private var selectTeacherIndex = 0
    // 已选购课时间
    val selectBuyCourseTime = mutableListOf<Long>()
    /**
     * At 1, a grid tap replaces the current choice. Above 1, taps toggle slots, and no new slot is
     * added once this many are held.
     */
    var canSelectNum = 1
    private var mTitle = ""


    override fun getScreenUrl(): String = this.javaClass.name
    /**
     * mTitle is assigned only here. The click events below send whatever it held when this method
     * last ran, which is empty before the first call.
     */
    override fun getTrackProperties(): JSONObject {
        mTitle = "1V1/课程预约表单页"+ (if(series == 1)  "-套课" else "")

        val trackProperties = JSONObject()
        trackProperties.put("\$title", mTitle)
        trackProperties.put("page_type", "1V1")
        trackProperties.put("is_first_time_1", isFirstInto)
        return trackProperties
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initListener() {
        with(binding) {
            setOnClickNoRepeat(ivBack) { finish() }
            setOnClickNoRepeat(tvSystemRecommend) {
                SensorDataUpEventUitlis.upPageClickEvent(mTitle,"系统推荐","","1V1")
                // Uses the preset teacher, course and current duration; the reply goes to
                // recommendTimesResult, which rebuilds the grid.
                viewModel.loadRecommendTimes(fromOutTeacherId, courseId, selectDuration)
            }
            setOnClickNoRepeat(tvClear) {
                SensorDataUpEventUitlis.upPageClickEvent(mTitle,"清空套课时间","","1V1")
                // Empties the selection, hides the pay controls and then clears every hour flag,
                // so the grid and the chip strip agree.
                selectBuyCourseTime.clear()
                setMustSelectMoreUI(this,false)
                selectTimeAdapter.notifyDataSetChanged()
                dateAdapter.data.forEach { hours ->
                    hours.hours?.forEach {
                        it.isSelected = false
                    }
                }
                dateAdapter.notifyDataSetChanged()
            }
            setOnClickNoRepeat(clBottomBar) { }
            // Enlarges the agreement checkbox's tap area by 60 on each side.
            ClickUtils.expandClickArea(unlabeledImage, 60)
            setOnClickNoRepeat(unlabeledImage) {
                // Flips the agreement flag and swaps the checkbox icon to match.
                isAgree = !isAgree
                if (isAgree) {
                    unlabeledImage.setImageResource(R.drawable.icon_buy_checkbox_checked)
                } else {
                    unlabeledImage.setImageResource(R.drawable.icon_buy_checkbox_uncheck)
                }
            }
            setOnClickNoRepeat(tvToTeacherIntroduce) {
                SensorDataUpEventUitlis.upPageClickEvent(mTitle,"查看老师简介","","1V1")
                // The popup gets the comma-joined teacherIds and the current teacherId.
                TeacherInfoPopupWindow(this@CourseSubscribeActivity, teacherIds, teacherId) {
                }.showAtLocation(root, Gravity.BOTTOM, 0,0)
            }
            setOnClickNoRepeat(tvToPay) {
                // The checks below run only inside the block handed to isLogin.
                isLogin(this@CourseSubscribeActivity) {
                    if (!isAgree) {
                        showToast("请先阅读并同意服务协议")
                        return@isLogin
                    }
                    if (selectBuyCourseTime.isEmpty()) {
                        showToast("请选择上课时间")
                        return@isLogin
                    }
                    // Seconds times 1000 gives millis, formatted as "yyyy-MM-dd HH:mm" strings for
                    // the order request.
                    val list = selectBuyCourseTime.map { time ->
                        TimeUtils.millis2String(time * 1000, TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm"))
                    }
                    viewModel.payOrderWithoutNetty(
                        courseId,
                        fromOutTeacherId,
                        series,
                        list,
                        selectDuration,
                        teacherId,
                        teacherAdapter.data.getOrNull(selectTeacherIndex)?.teacher_name ?: ""
                    )
                }

            }
            setOnClickNoRepeat(stvPhone) {
                // Opens the dialer with whatever number text the view shows.
                PhoneUtils.dial(stvPhone.text.toString())
            }

            setOnClickNoRepeat(tvUserAgreement) {
                WebViewActivity.start(
                    this@CourseSubscribeActivity,
                    "https://share.example/agreement/serve_agreement.html",
                    "示例1V1课堂服务协议"
                )

            }

        }
        }

    @SuppressLint("NotifyDataSetChanged")
    override fun createObserver() {
        super.createObserver()
        viewModel.apply {
            // 推荐课时数据(recommend_times)
            recommendTimesResult.observe(this@CourseSubscribeActivity) { resultState ->
                parseState(
                    resultState,
                    { data ->
                        teacherId = data.teacher_id
                        // isFirst clears the selection. fromOutTeacherId is 1 or more whenever
                        // this button is visible, so setTimesUI auto-picks nothing, and the
                        // returned flags are shown with an empty selection list.
                        setTimesUI(data.times, true)
                    },
                    {
                        ToastUtils.showShort(it.message)
                    })
            }
            // 老师数据(all_teacher)
            teachersResult.observe(this@CourseSubscribeActivity) { resultState ->
                parseState(
                    resultState,
                    { data ->
                        binding.apply {
                            val list = data.all_teacher ?: emptyList()

                            // Marks only the first teacher as selected and takes its id, price and
                            // name for the label and the pay button.
                            list.forEachIndexed { index, teacher ->
                                teacher.isSelected = index == 0
                                if (index == 0) {
                                    setPayBtnText(this,teacher)
                                    SpanUtils.with(binding.tvSelectTeacher)
                                        .append("当前已选 ")
                                        .append(teacher.teacher_name)
                                        .setForegroundColor(Color.parseColor("#AA7431"))
                                        .append(" 老师")
                                        .create()
                                    teacherId = teacher.teacher_id
                                }
                            }
                            teacherAdapter.setList(list.toMutableList())
                            // Shows the pay button and the selection strip, but keeps the clear
                            // button hidden.
                            tvToPay.isVisible = true
                            tvNoToPay.isVisible = false
                            tvSelectTitle.isVisible = true
                            rvSelectTime.isVisible = true
                            tvClear.isVisible = false
                        }
                        // Mode 1 goes with the teacher-picker layout; setTimesUI uses mode 2 when
                        // a teacher is preset.
                        selectTimeAdapter.setSelectMode(1)
                        selectTimeAdapter.setNewInstance(selectBuyCourseTime)
                    },
                    {
                        ToastUtils.showShort(it.message)
                    })
            }
            payResult.observe(this@CourseSubscribeActivity) { resultState ->
                parseState(resultState, { data ->
                    teacherIds = data.joinToString(",")
                }, {
                    ToastUtils.showShort(it.message)
                })
            }
            orderResult.observe(this@CourseSubscribeActivity) { resultState ->
                parseState(resultState, {
                    // The screen closes once the order succeeds.
                    finish()
                }, {
                    ToastUtils.showShort(it.message)
                })
            }
            // 当前选中课的数据(course_info)
            courseInfoResult.observe(this@CourseSubscribeActivity) { resultState ->
                parseState(resultState, {
                    // Flattens every day's hour values, with a null day or hour list adding
                    // nothing, then removes duplicates to get the grid columns.
                    entireHours = it.recommend_times?.flatMap { times ->
                            times.hours?.map { hour ->
                                hour.hour
                            } ?: emptyList()
                        }?.distinct() ?: emptyList()
                    // Called only after entireHours is assigned, which setTimesUI needs.
                    setTimesUI(it.recommend_times, true)
                }, {
                    showToast(it.message)
                })
            }

            // Durations results go to CourseInfoObserver rather than an inline handler.
            durationsResult.observe(this@CourseSubscribeActivity) { parseState(it, CourseInfoObserver(this@CourseSubscribeActivity)) }
            subscribeResult.observe(this@CourseSubscribeActivity) { resultState ->
                parseState(resultState, {
                    finish()
                }, {
                    showToast(it.message)
                })
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Makes the status bar transparent; vStatusBar is sized in initView to fill the space
        // under it.
        setStatusBarColor(R.color.transparent)
    }

    override fun onResume() {
        // Runs on every resume. The isFirst rebuild clears any picked slots, so returning from
        // another screen, such as the agreement page, resets the selection.
        viewModel.loadCourseInfo(courseId, fromOutTeacherId)
        super.onResume()
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun initView(savedInstanceState: Bundle?) {
        // Copies the launch extras into fields before any view or request uses them; start()
        // writes the same keys.
        if (intent != null) {
            val intent = this.intent
            courseId = intent.getIntExtra("courseId", -1)
            series = intent.getIntExtra("series", 0)
            fromOutTeacherId = intent.getIntExtra("selectTeacherId", 0)
            selectCourseName = intent.getStringExtra("selectCourseName") ?: ""
            isFree = intent.getBooleanExtra("isFree", false)
        }
        with(binding) {
            // 配置状态栏高度
            vStatusBar.layoutParams.height = getStatusBarHeight(this@CourseSubscribeActivity)

            // 套课时间数据
            selectTimeAdapter = BuySelectDateAdapter {
                // The callback gets the removed chip's epoch seconds. It drops that value, hides
                // the pay controls if nothing is left, then clears the matching grid cell.
                selectBuyCourseTime.remove(it)
                setMustSelectMoreUI(this, selectBuyCourseTime.size > 0)
                selectTimeAdapter.notifyDataSetChanged()
                for (time in dateAdapter.data) {
                    val millis = 1000 * it
                    // Matches the day by its formatted date; the hour is then matched by
                    // formatting HH and converting to Int, so "09" compares as 9 against
                    // hour.hour.
                    if (time.date != TimeUtils.millis2String(millis, TimeUtils.getSafeDateFormat("yyyy-MM-dd"))) continue
                    val hour = time.hours?.find { item ->
                        item.hour == TimeUtils.millis2String(millis, TimeUtils.getSafeDateFormat("HH")).toInt()
                    } ?: continue
                    hour.isSelected = false
                    // Stops at the first matching cell; each slot value appears once in the grid.
                    break
                }
                dateAdapter.notifyDataSetChanged()
            }
            // 全部课时间数据
            dateAdapter = BookingAllTimeAdapter {
                // The callback gets a Pair of day index (first) and hour index within that day
                // (second).
                val list = dateAdapter.data
                val time = list[it.first]
                val hours = time.hours?.get(it.second)
                if (hours != null && hours.isSelected) {
                    // In single mode, tapping the selected slot again does nothing, so exactly one
                    // slot stays chosen.
                    if (canSelectNum != 1) {
                        list[it.first].hours?.get(it.second)?.isSelected = false
                        dateAdapter.notifyDataSetChanged()
                        // Rebuilds the seconds value the same way it was added ("date hour:00"
                        // parsed, divided by 1000), so remove finds the same Long.
                        selectBuyCourseTime.remove(TimeUtils.string2Millis("${time.date} ${hours.hour}:00", TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm")) / 1000)
                        setMustSelectMoreUI(this, selectBuyCourseTime.size > 0)
                        selectTimeAdapter.notifyDataSetChanged()
                    }
                } else if (canSelectNum == 1) {
                    // Single mode: clears every flag, marks the tapped hour and replaces the
                    // selection with its one time.
                    list.forEach { item ->
                        item.hours?.forEach { hour ->
                            hour.isSelected = false
                        }
                    }
                    list[it.first].hours?.forEachIndexed { index, hour ->
                        if (index == it.second) {
                            hour.isSelected = true
                            // Auto-selects that hour's first teacher and updates the id, index,
                            // pay text and label for it.
                            hour.teachers?.forEachIndexed { i, teacher ->
                                teacher.isSelected = i == 0
                                if (i == 0) {
                                    selectTeacherIndex = i
                                    teacherId = teacher.teacher_id
                                    setPayBtnText(this, teacher)
                                    SpanUtils.with(binding.tvSelectTeacher)
                                        .append("当前已选 ")
                                        .append(teacher.teacher_name)
                                        .setForegroundColor(Color.parseColor("#AA7431"))
                                        .append(" 老师")
                                        .create()
                                }
                            }
                            // The teacher picker now lists only the teachers of the tapped hour.
                            teacherAdapter.setList(hour.teachers?.toMutableList())
                            selectBuyCourseTime.clear()
                            selectBuyCourseTime.add(TimeUtils.string2Millis("${time.date} ${hours?.hour}:00", TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm")) / 1000)
                            selectTimeAdapter.notifyDataSetChanged()
                        }
                    }
                    dateAdapter.notifyDataSetChanged()
                } else if (canSelectNum == selectBuyCourseTime.size) {
                    showToast("最多选择${canSelectNum}个时间段")
                } else {
                    list[it.first].hours?.get(it.second)?.isSelected = true
                    dateAdapter.notifyDataSetChanged()
                    selectBuyCourseTime.add(TimeUtils.string2Millis("${time.date} ${hours?.hour}:00", TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm")) / 1000)
                    // Keeps the chip strip in time order whatever order the taps came in.
                    selectBuyCourseTime.sort()
                    setMustSelectMoreUI(this, true)
                    selectTimeAdapter.notifyDataSetChanged()
                    // Sets the pay price from the preset teacher, but only if that teacher id
                    // appears in this hour's teachers.
                    list[it.first].hours?.get(it.second)?.teachers?.forEach { teacher ->
                        if (teacher.teacher_id == fromOutTeacherId) {
                            setPayBtnText(this, teacher)
                        }
                    }
                }
            }

            // 选中的课名称
            tvTitle.text = selectCourseName

            // 上课时长数据(durations)
            rvDuration.run {
                layoutManager = LinearLayoutManager(this@CourseSubscribeActivity).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }
                addItemDecoration(
                    HorizontalItemDecoration(8, this@CourseSubscribeActivity, needStartAndEndMargin = true, 16)
                )
                adapter = durationAdapter
                // Marks only the tapped duration and stores its value, then redraws the grid
                // without isFirst so the current selection stays.
                durationAdapter.setOnItemClickListener { _, _, position ->
                    durationAdapter.data.forEachIndexed { index, duration ->
                        duration.isSelected = index == position
                        if (index == position) {
                            selectDuration = duration.duration
                        }
                    }
                    durationAdapter.notifyDataSetChanged()
                    // Rebuilds from the grid's own data. Each column already has an entry, so
                    // existing Hour objects and their flags are reused.
                    setTimesUI(dateAdapter.data, false)
                }
            }
            // 全部课时间数据
            rvDate.run {
                layoutManager = LinearLayoutManager(this@CourseSubscribeActivity).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }
                addItemDecoration(
                    HorizontalItemDecoration(4, this@CourseSubscribeActivity, needStartAndEndMargin = true, 16)
                )
                adapter = dateAdapter
            }
            // 选中购买的课时间数据
            rvSelectTime.run {
                layoutManager = LinearLayoutManager(this@CourseSubscribeActivity).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }
                addItemDecoration(
                    HorizontalItemDecoration(8, this@CourseSubscribeActivity, needStartAndEndMargin = true, 16)
                )
                adapter = selectTimeAdapter
            }
            // 老师数据(all_teacher)
            rvTeacher.run {
                layoutManager = LinearLayoutManager(this@CourseSubscribeActivity).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }
                addItemDecoration(
                    HorizontalItemDecoration(8, this@CourseSubscribeActivity, needStartAndEndMargin = true, 16)
                )
                adapter = teacherAdapter
                // Single-choice teacher pick; it updates teacherId, the index used at pay time,
                // the pay text and the label.
                teacherAdapter.setOnItemClickListener { _, _, position ->
                    teacherAdapter.data.forEachIndexed { index, teacher ->
                        teacher.isSelected = index == position
                        if (index == position) {
                            selectTeacherIndex = position
                            teacherId = teacher.teacher_id
                            setPayBtnText(this@with,teacher)
                            SpanUtils.with(binding.tvSelectTeacher)
                                .append("当前已选 ")
                                .append(teacher.teacher_name)
                                .setForegroundColor(Color.parseColor("#AA7431"))
                                .append(" 老师")
                                .create()
                        }
                    }
                    teacherAdapter.notifyDataSetChanged()
                }
            }
            // Durations load once here; course info loads on each onResume.
            viewModel.loadDurations(courseId, fromOutTeacherId)
        }
    }

    @SuppressLint("SetTextI18n")
    fun setTimesUI(businessTimes: List<Time>?, isFirst: Boolean = false) {
        with(binding) {
            if (isFirst) {
                selectBuyCourseTime.clear()
            }
            val findUnion = ArrayList<Time>()
            // True only on first load with no preset teacher; it turns false after the first real
            // hour is auto-selected.
            var isNotSelected = isFirst && fromOutTeacherId < 1
            var teachers: List<Teacher>? = null
            businessTimes?.forEach { detail ->
                val forEachData = ArrayList<Hour>()
                // Iterating entireHours rather than the day's own list gives every row the same
                // columns in the same order.
                entireHours.forEach { entireHour ->
                    val hour = detail.hours?.find { item -> item.hour == entireHour }
                    if (hour != null) {
                        // 首次进入且未指定老师时，默认选中第一个可约时间
                        if (isNotSelected) {
                            hour.isSelected = true
                            selectBuyCourseTime.add(TimeUtils.string2Millis("${detail.date} ${hour.hour}:00", TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm")) / 1000)
                            teachers = hour.teachers
                            isNotSelected = false
                        }
                        forEachData.add(hour)
                    } else {
                        // Fills a column the day doesn't offer with a new Hour built from the
                        // column value and the current duration.
                        forEachData.add(Hour(entireHour, selectDuration, null, false, true))
                    }
                }
                // Copies the day's date, full and weekday fields and swaps in the aligned hour
                // list.
                findUnion.add(Time(detail.date, detail.full, forEachData, detail.weekday))
            }
            dateAdapter.setList(findUnion.toMutableList())
            if (isFirst) {
                if (fromOutTeacherId < 1) {
                    // 如果非跳转则为无选中老师
                    tvTeacherTitle.isVisible = true
                    rvTeacher.isVisible = true
                    tvSelectTeacher.isVisible = true
                    tvToTeacherIntroduce.isVisible = true
                    tvSystemRecommend.isVisible = false

                    // 老师数据(all_teacher)
                    val teacherStringBuilder = StringBuilder()
                    // Selects the auto-picked hour's first teacher and joins all teacher ids with
                    // commas; for example, ids 3, 7 and 9 give "3,7,9". Nothing is added when no
                    // hour was auto-picked.
                    teachers?.forEachIndexed { index, teacher ->
                        if (index == 0) {
                            teacher.isSelected = true
                            selectTeacherIndex = 0
                            teacherId = teacher.teacher_id
                            setPayBtnText(binding,teacher)
                            SpanUtils.with(binding.tvSelectTeacher)
                                .append("当前已选 ")
                                .append(teacher.teacher_name)
                                .setForegroundColor(Color.parseColor("#AA7431"))
                                .append(" 老师")
                                .create()
                        }
                        if (index == teachers!!.size - 1) {
                            teacherStringBuilder.append(teacher.teacher_id)
                        } else {
                            teacherStringBuilder.append("${teacher.teacher_id},")
                        }
                    }
                    teacherIds = teacherStringBuilder.toString()
                    teacherAdapter.setList(teachers?.toMutableList())
                    // 底部操作控件
                    binding.tvToPay.isVisible = true
                    binding.tvNoToPay.isVisible = false
                    binding.tvSelectTitle.isVisible = true
                    binding.rvSelectTime.isVisible = true
                    binding.tvClear.isVisible = false

                    // Mode 1 shows the auto-picked slot with the pay button visible.
                    selectTimeAdapter.setSelectMode(1)
                    selectTimeAdapter.setNewInstance(selectBuyCourseTime)
                } else {
                    tvTeacherTitle.isVisible = false
                    rvTeacher.isVisible = false
                    tvSelectTeacher.isVisible = false
                    tvSystemRecommend.isVisible = true
                    tvToTeacherIntroduce.isVisible = false
                    // 底部操作控件
                    setMustSelectMoreUI(binding,false)

                    // Mode 2 goes with the preset-teacher layout.
                    selectTimeAdapter.setSelectMode(2)
                    selectTimeAdapter.setNewInstance(selectBuyCourseTime)
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setPayBtnText(binding: ActivityCourseSubscribeBinding,teacher: Teacher) {
        if (isFree) {
            SpanUtils.with(binding.tvToPay)
                .append("￥")
                .setFontSize(ConvertUtils.dp2px(10f), false)
                .append("0 确认预约")
                .create()
        } else {
            binding.tvToPay.text = "￥${teacher.price} 确认预约"
        }
    }

    /**
     * Public entry point that only forwards to setMustSelectMoreUI.
     */
    fun setPayViewVisible(binding: ActivityCourseSubscribeBinding, show: Boolean) = setMustSelectMoreUI(binding, show)

    /**
     * One switch for the bottom bar. Show swaps the placeholder button for the pay button and
     * shows the selection title, chip strip and clear button; hide reverses all five.
     */
    private fun setMustSelectMoreUI(binding: ActivityCourseSubscribeBinding, show: Boolean) {
        if (show) {
            binding.tvToPay.isVisible = true
            binding.tvNoToPay.isVisible = false
            binding.tvSelectTitle.isVisible = true
            binding.rvSelectTime.isVisible = true
            binding.tvClear.isVisible = true
        } else {
            binding.tvToPay.isVisible = false
            binding.tvNoToPay.isVisible = true
            binding.tvSelectTitle.isVisible = false
            binding.rvSelectTime.isVisible = false
            binding.tvClear.isVisible = false
        }
    }


    companion object {
        @JvmStatic
        fun start(
            context: Context,
            courseId: Int,
            series:Int,
            selectCourseName:String,
            selectTeacherId: Int = 0,
            isFree: Boolean = false,
        ) {
            // The extra keys must match what initView reads. The defaults of teacher 0 and not
            // free lead to the teacher-picker flow and a priced pay button.
            val intent = Intent(context, CourseSubscribeActivity::class.java)
            intent.putExtra("courseId", courseId)
            intent.putExtra("series",series)
            intent.putExtra("selectCourseName",selectCourseName)
            intent.putExtra("selectTeacherId", selectTeacherId)
            intent.putExtra("isFree", isFree)
            context.startActivity(intent)
        }
    }
}
