/*
 * Builds the home-page block list: each BlockInfo row is drawn according to its type string. Most
 * types become a two-column grid of child items run by a nested adapter. A "famous_guide" row
 * becomes a larger card with a horizontal IM contact strip, three tab buttons and a question grid.
 * convert picks the branch, shows or hides the row layout's shared views, builds a new child
 * adapter on each bind and wires its tap handler. Most taps pass through
 * checkIsAgreePrivacyAgreement and/or isLogin before a screen starts, and most taps or displays
 * send an analytics event.
 */
package com.fenvavex.jiemeng.moudle.dictionary.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.ext.initRecyclerView
import com.fenvavex.jiemeng.moudle.course.ui.CourseDetailActivity
import com.fenvavex.jiemeng.moudle.dictionary.bean.AiGuide
import com.fenvavex.jiemeng.moudle.dictionary.bean.BlockInfo
import com.fenvavex.jiemeng.moudle.dictionary.ui.CopywritingDetailsActivity
import com.fenvavex.jiemeng.moudle.remark.ui.PracticeActivity
import com.fenvavex.jiemeng.moudle.works.ui.ZitieActivity
import com.fenvavex.jiemeng.utils.MyToolUtils
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis
import com.fenvavex.jiemeng.utils.SystemNetAPIManager
import com.fenvavex.jiemeng.view.CustomGridDividerItemDecoration
import com.fenvavex.mvvmlibrary.ext.util.dp2px
import com.fenvavex.mvvmlibrary.ext.util.setOnClickNoRepeat
import com.fenvavex.mymvvm.utils.CacheUtil
import app.ext.checkIsAgreePrivacyAgreement
import app.ext.isLogin
import me.hgj.jetpackmvvm.demo.app.network.getApiService4

class DictionaryListAdapter(layoutResId: Int, data: MutableList<BlockInfo>?) :
    BaseQuickAdapter<BlockInfo, BaseViewHolder>(layoutResId, data) {

    /**
     * Adapter-wide flag, not per row, so setTab1 runs automatically only on the first
     * "famous_guide" bind in this adapter's lifetime. On later binds the tab styling stays as the
     * views already hold it, and only clicks call the setTab methods.
     */
    private var isFirstLoadData = true

    /**
     * Branches set visibility explicitly because holders are recycled between rows of different
     * types. With BaseViewHolder.setGone, true means GONE and false means VISIBLE. The lint
     * suppression covers the notifyDataSetChanged call in the refresh reply further down.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun convert(holder: BaseViewHolder, item: BlockInfo) {
        // group_im is a ConstraintLayout Group, so setting its visibility applies to every view
        // the layout lists in that group at once.
        val group_im = holder.getView<Group>(R.id.group_im)
        holder.setText(R.id.tv_block_tips, item.title)
        val rv_block_list = holder.getView<RecyclerView>(R.id.rv_block_list)
        // A recycled holder keeps the decorations from earlier binds, so adding one
        // unconditionally would stack spacing on every bind; the count check adds it once.
        if (rv_block_list.itemDecorationCount == 0) {
            rv_block_list.addItemDecoration(
                CustomGridDividerItemDecoration(
                    this@DictionaryListAdapter.context,
                    this@DictionaryListAdapter.context.dp2px(12f),
                    2,
                    this@DictionaryListAdapter.context.resources.getColor(R.color.transparent)
                )
            )
        }
        // A null type leaves the row with only its title set; none of the visibility calls below
        // run.
        val type = item.type
        if (type != null) {
            // cl_top is hidden for "famous_guide" rows and shown for every other non-null type,
            // including unknown ones.
            holder.setGone(R.id.cl_top, type == "famous_guide")
            when (type) {
                //字帖
                "zitie" -> {
                    // Grid layout: cl_content hidden, title, more icon and child grid shown, IM
                    // strip hidden. "course", "zitie_famous_guide" and "zitie_video" repeat this
                    // pattern; "trouble" differs only in hiding iv_more.
                    holder.setGone(R.id.cl_content, true)
                    holder.setGone(R.id.tv_block_tips, false)
                    holder.setGone(R.id.iv_more, false)
                    holder.setGone(R.id.rv_block_list, false)
                    group_im.visibility = View.GONE
                    // A new child adapter is built on every bind over item.list itself, so the
                    // grid and the click lookup below read the same list.
                    val dictionaryZitieListAdapter =
                        DictionaryZitieListAdapter(R.layout.item_dictionary_zitie_list, item.list)
                    rv_block_list.initRecyclerView(
                        GridLayoutManager(this.context, 2),
                        dictionaryZitieListAdapter,
                        false
                    )
                    // Position i indexes item.list directly, which lines up because the child
                    // adapter was given that same list.
                    dictionaryZitieListAdapter.setOnItemClickListener { _, _, i ->
                        try {
                            // Any exception from this lookup or from converting focus_page is
                            // caught and dropped, so a bad row makes the tap do nothing.
                            val data = item.list?.get(i)?.data
                            data?.apply {
                                // ZitieActivity.start is passed as the second argument of
                                // checkIsAgreePrivacyAgreement; the third argument is an empty
                                // lambda.
                                checkIsAgreePrivacyAgreement(this@DictionaryListAdapter.context, {
                                    ZitieActivity.start(
                                        this@DictionaryListAdapter.context,
                                        zitie_id,
                                        focus_page.toInt()
                                    )
                                }, {})
                                // Sent outside the privacy callbacks, so the event fires on every
                                // tap whose row has data, whichever callback the privacy check
                                // invokes.
                                SensorDataUpEventUitlis.upPageClickEvent(
                                    "首页-经典碑帖",
                                    "${name}-${author}",
                                    "",
                                    "首页"
                                )
                            }
                        } catch (e: Exception) {
                        }
                    }

                }
                //课程
                "course" -> {
                    // Same grid setup as "zitie", but with the course adapter and its item layout.
                    holder.setGone(R.id.cl_content, true)
                    holder.setGone(R.id.tv_block_tips, false)
                    holder.setGone(R.id.iv_more, false)
                    holder.setGone(R.id.rv_block_list, false)
                    group_im.visibility = View.GONE
                    val dictionaryCourseListAdapter =
                        DictionaryCourseListAdapter(R.layout.item_dictionary_course_list, item.list)
                    rv_block_list.initRecyclerView(
                        GridLayoutManager(this.context, 2),
                        dictionaryCourseListAdapter,
                        false
                    )

                    // CourseDetailActivity.start is nested inside isLogin, which is itself inside
                    // the privacy callback. It receives course_id, the title and the literal "0";
                    // the event below is sent outside both gates.
                    dictionaryCourseListAdapter.setOnItemClickListener { _, _, i ->
                        val data = item.list?.get(i)?.data
                        data?.apply {
                            checkIsAgreePrivacyAgreement(this@DictionaryListAdapter.context, {
                                this@DictionaryListAdapter.context.isLogin {
                                    CourseDetailActivity.start(
                                        this@DictionaryListAdapter.context,
                                        course_id,
                                        title,
                                        "0"
                                    )
                                }
                            }, {})
                            SensorDataUpEventUitlis.upPageClickEvent(
                                "首页-精选课程",
                                title,
                                "",
                                "首页"
                            )
                        }


                    }
                }
                //名师指导
                "famous_guide" -> {

                    //支持问答的IM
                    val tv_block_tips_im = holder.getView<TextView>(R.id.tv_block_tips_im)
                    // rv_im receives its layout manager and adapter only when a reply with
                    // contacts arrives.
                    val rv_im = holder.getView<RecyclerView>(R.id.rv_im)
                    //获取im内容
                    SystemNetAPIManager.instance.postNet(
                        comm = {
                            getApiService4().getLiveImLastFriends("")
                        },
                        collect = {
                            if (it.responseCode == "E00000000") {
                                // Only a reply whose responseCode equals "E00000000" is handled;
                                // any other code leaves the views and the cached flag unchanged.
                                val to_list = it.responseData.to_list
                                if (to_list != null && to_list.isNotEmpty()) {
                                    // Contacts present: IM strip and cl_content visible; title,
                                    // more icon and grid hidden.
                                    group_im.visibility = View.VISIBLE
                                    holder.setGone(R.id.cl_content, false)
                                    holder.setGone(R.id.tv_block_tips, true)
                                    holder.setGone(R.id.iv_more, true)
                                    holder.setGone(R.id.rv_block_list, true)
                                    // A new adapter and a horizontal layout manager are installed
                                    // on each reply, so the click listener always belongs to the
                                    // adapter holding the current to_list.
                                    val homeIMListAdapter = HomeIMListAdapter()
                                    val linearLayoutManager = LinearLayoutManager(this.context)
                                    linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
                                    rv_im.layoutManager = linearLayoutManager
                                    rv_im.adapter = homeIMListAdapter
                                    // Each element of this adapter's data is a
                                    // LiveImLastFriendsList.
                                    homeIMListAdapter.setOnItemClickListener { _, _, i ->
                                        val liveFriendsBean =
                                            homeIMListAdapter.data[i]
                                        // Opens chat with the tapped contact's to_uid as a string,
                                        // passing needCheckPermi as true.
                                        MyToolUtils.goToChatActivity(
                                            liveFriendsBean.to_uid.toString(),
                                            needCheckPermi = true
                                        )
                                        SensorDataUpEventUitlis.upPageClickEvent(
                                            "首页-老师列表",
                                            "",
                                            "",
                                            "首页"
                                        )


                                    }
                                    homeIMListAdapter.setList(to_list.toList())
                                    // Writing false here makes the flag check below pick the IM
                                    // layout on later binds, before their own reply is handled.
                                    CacheUtil.instance.setHomeIMUIIsOld(false)

                                } else {

                                    // Null or empty list: IM strip hidden, title and cl_content
                                    // shown, iv_more and grid hidden, and the flag set to true.
                                    group_im.visibility = View.GONE
                                    holder.setGone(R.id.cl_content, false)
                                    holder.setGone(R.id.tv_block_tips, false)
                                    holder.setGone(R.id.iv_more, true)
                                    holder.setGone(R.id.rv_block_list, true)
                                    CacheUtil.instance.setHomeIMUIIsOld(true)
                                }

                            }
                        }
                    )

                    tv_block_tips_im.text = item.title
                    // Applies the same two layouts as the reply handler, chosen by the flag that
                    // handler stores. Until a new reply is handled, the row follows the last
                    // stored result. Example: if the previous reply had an empty to_list, the flag
                    // is true, so this else branch shows the title instead of the IM strip.
                    if (!CacheUtil.instance.isHomeIMUIIsOld()) {
                        group_im.visibility = View.VISIBLE
                        holder.setGone(R.id.cl_content, false)
                        holder.setGone(R.id.tv_block_tips, true)
                        holder.setGone(R.id.iv_more, true)
                        holder.setGone(R.id.rv_block_list, true)
                    } else {

                        group_im.visibility = View.GONE
                        holder.setGone(R.id.cl_content, false)
                        holder.setGone(R.id.tv_block_tips, false)
                        holder.setGone(R.id.iv_more, true)
                        holder.setGone(R.id.rv_block_list, true)
                    }
                    // Sent on every bind of this row, not only the first time it appears.
                    SensorDataUpEventUitlis.upPageShowEvent("首页-名师指导",
                        "",
                        "首页",
                        "")
                    val stv_title1 = holder.getView<SuperTextView>(R.id.stv_title1)
                    val stv_title2 = holder.getView<SuperTextView>(R.id.stv_title2)
                    val stv_title3 = holder.getView<SuperTextView>(R.id.stv_title3)
                    // The third tab button is hidden on every bind, so in this layout only tabs 1
                    // and 2 can be tapped.
                    stv_title3.visibility = View.GONE
                    val stv_head = holder.getView<SuperTextView>(R.id.stv_head)
                    val stv_call_btn = holder.getView<SuperTextView>(R.id.stv_call_btn)
                    val stv_practice_btn = holder.getView<SuperTextView>(R.id.stv_practice_btn)
                    val tv_name = holder.getView<TextView>(R.id.tv_name)
                    val tv_des = holder.getView<TextView>(R.id.tv_des)

                    val cl_bottom1 = holder.getView<ConstraintLayout>(R.id.cl_bottom1)
                    val cl_bottom2 = holder.getView<ConstraintLayout>(R.id.cl_bottom2)
                    val cl_bottom3 = holder.getView<ConstraintLayout>(R.id.cl_bottom3)
                    val cl_center = holder.getView<ConstraintLayout>(R.id.cl_center)
                    val iv_change_date = holder.getView<ImageView>(R.id.iv_change_date)
                    val rv_question = holder.getView<RecyclerView>(R.id.rv_question)
                    // aiGuide may be null and every use below goes through safe calls. A missing
                    // ai_guide gives the default head image and an empty name, and the tab methods
                    // then hide cl_center.
                    val aiGuide = item.data?.ai_guide
                    // TextUtils.isEmpty counts both null and "" as empty, so either falls back to
                    // the default head drawable.
                    if (TextUtils.isEmpty(aiGuide?.teacher_img)) {
                        stv_head.setDrawable(R.mipmap.ic_my_default_head_tips)

                    } else {
                        stv_head.setUrlImage(aiGuide?.teacher_img)
                    }

                    tv_name.text = aiGuide?.teacher_name
                    // Selects tab 1 only for the first "famous_guide" bind in the adapter's
                    // lifetime; see isFirstLoadData.
                    if (isFirstLoadData) {
                        setTab1(
                            stv_title1,
                            stv_title2,
                            stv_title3,
                            aiGuide,
                            cl_center,
                            tv_des,
                            cl_bottom1,
                            cl_bottom2,
                            cl_bottom3
                        )
                        isFirstLoadData = false
                    }
                    // Each tab click restyles the buttons and swaps panels through its setTab
                    // method, using the aiGuide captured from this bind, then logs the click.
                    setOnClickNoRepeat(stv_title1) {
                        setTab1(
                            stv_title1,
                            stv_title2,
                            stv_title3,
                            aiGuide,
                            cl_center,
                            tv_des,
                            cl_bottom1,
                            cl_bottom2,
                            cl_bottom3
                        )
                        SensorDataUpEventUitlis.upPageClickEvent(
                            "首页-在线答疑",
                            "",
                            "",
                            "首页"
                        )
                    }
                    // stv_title2 goes in the first parameter slot because setTab2 highlights
                    // whatever arrives there; the other two buttons are made transparent.
                    setOnClickNoRepeat(stv_title2) {
                        setTab2(
                            stv_title2,
                            stv_title1,
                            stv_title3,
                            aiGuide,
                            cl_center,
                            tv_des,
                            cl_bottom1,
                            cl_bottom2,
                            cl_bottom3
                        )
                        SensorDataUpEventUitlis.upPageClickEvent(
                            "首页-练习点评",
                            "",
                            "",
                            "首页"
                        )
                        SensorDataUpEventUitlis.upPageShowEvent(
                            "首页-名师指导",
                            "上传练习作品",
                            "首页",
                            "")
                    }
                    // Same swap: stv_title3 goes first so setTab3 highlights it.
                    setOnClickNoRepeat(stv_title3) {
                        setTab3(
                            stv_title3,
                            stv_title2,
                            stv_title1,
                            aiGuide,
                            cl_center,
                            tv_des,
                            cl_bottom1,
                            cl_bottom2,
                            cl_bottom3
                        )
                        SensorDataUpEventUitlis.upPageClickEvent(
                            "首页-名师连麦",
                            "",
                            "",
                            "首页"
                        )
                        SensorDataUpEventUitlis.upPageShowEvent(
                            "首页-名师指导",
                            "连麦咨询老师",
                            "首页",
                            "")
                    }
                    // The call button only sends an analytics event; no screen is started here.
                    setOnClickNoRepeat(stv_call_btn) {
                        SensorDataUpEventUitlis.upPageClickEvent(
                            "首页-名师连麦",
                            "连麦咨询老师",
                            "",
                            "首页"
                        )
                    }

                    // Logs first, then opens PracticeActivity with true inside isLogin. Unlike the
                    // course taps, no privacy check wraps this call.
                    setOnClickNoRepeat(stv_practice_btn) {
                        SensorDataUpEventUitlis.upPageClickEvent(
                            "首页-练习点评",
                            "上传练习作品",
                            "",
                            "首页"
                        )
                        this@DictionaryListAdapter.context.isLogin {
                            PracticeActivity.start(this@DictionaryListAdapter.context, true)
                        }
                    }
                    // Same guard as for rv_block_list, so rebinding does not stack decorations on
                    // the question grid.
                    if (rv_question.itemDecorationCount == 0) {
                        rv_question.addItemDecoration(
                            CustomGridDividerItemDecoration(
                                this@DictionaryListAdapter.context,
                                this@DictionaryListAdapter.context.dp2px(12f),
                                2,
                                this@DictionaryListAdapter.context.resources.getColor(R.color.transparent)
                            )
                        )
                    }
                    // A new question adapter is created per bind; the "change" handler below edits
                    // its rows in place.
                    val askTeacherAdapter = AskTeacherAdapter()
                    rv_question.initRecyclerView(
                        GridLayoutManager(this.context, 2),
                        askTeacherAdapter,
                        false
                    )
                    // toList gives the adapter its own list, but the elements are the same row
                    // objects as in item.data.trouble. In-place edits from the refresh are
                    // therefore visible through both.
                    val troubleList = item.data?.trouble?.toList()
                    askTeacherAdapter.setList(troubleList)
                    // The handler reads the row from askTeacherAdapter rather than from item, so
                    // after a refresh it sees the updated id, txt and type.
                    askTeacherAdapter.setOnItemClickListener { adapter, view, i ->
                        onAskTeacherClick(askTeacherAdapter, this, item, adapter, view, i)
                    }
                    setOnClickNoRepeat(iv_change_date) {
                        SensorDataUpEventUitlis.upPageClickEvent(
                            "首页-在线答疑",
                            "换一批",
                            "",
                            "首页"
                        )
                        // Joins the current row ids with commas and no trailing comma. For
                        // example, ids 12, 34 and 56 become "12,34,56".
                        val sb: StringBuilder = StringBuilder()
                        askTeacherAdapter.data.forEachIndexed { i, data ->
                            if (i == askTeacherAdapter.data.size - 1) {
                                sb.append(data.data.id)
                            } else {
                                sb.append(data.data.id + ",")
                            }
                        }
                        // The joined ids are the third argument of studyTroubleWithOldIds, sent
                        // with two literal zeros.
                        SystemNetAPIManager.instance.postNet(
                            comm = {
                                getApiService4().studyTroubleWithOldIds(0, 0, sb.toString())
                            },
                            collect = {
                                if (it.responseCode == "E00000000") {
                                    it.responseData?.let {
                                        val array = it.array
                                        // return@postNet leaves only the collect lambda, so a null
                                        // or empty array keeps the current questions.
                                        if (array.isNullOrEmpty()) {
                                            return@postNet
                                        } else {
                                            // A reply is applied only when its length equals the
                                            // row count. With 4 rows, a 4-item array replaces them
                                            // one for one, while a 3-item array is ignored
                                            // entirely.
                                            if (array.size == askTeacherAdapter.data.size) {
                                                var index = 0
                                                // Copies id, txt and type from array[index] into the
                                                // existing row objects instead of calling setList,
                                                // so the adapter keeps the same list and the same
                                                // objects.
                                                askTeacherAdapter.data.forEach { data ->
                                                    data.data.id = array[index].id
                                                    data.data.txt = array[index].txt
                                                    data.data.type = array[index].type
                                                    index++
                                                }
                                                // Editing rows in place sends the adapter no change
                                                // notice, so this full refresh is what redraws them.
                                                askTeacherAdapter.notifyDataSetChanged()
                                            }
                                        }
                                    }
                                }
                            }
                        )
                    }

                }
                //问答指导
                "trouble" -> {
                    // Same grid setup as the other list types, except iv_more stays hidden.
                    holder.setGone(R.id.cl_content, true)
                    holder.setGone(R.id.tv_block_tips, false)
                    holder.setGone(R.id.iv_more, true)
                    holder.setGone(R.id.rv_block_list, false)
                    group_im.visibility = View.GONE
                    val askTeacherAdapter = AskTeacherAdapter()
                    rv_block_list.initRecyclerView(
                        GridLayoutManager(this.context, 2),
                        askTeacherAdapter,
                        false
                    )
                    // Rows come from item.list, so onTroubleClick can index item.list by the same
                    // position.
                    askTeacherAdapter.setList(item.list?.toList())
                    askTeacherAdapter.setOnItemClickListener { adapter, view, i ->
                        onTroubleClick(item, this, adapter, view, i)

                    }
                }
                //课程名帖
                "zitie_famous_guide" -> {
                    // Uses the course adapter and item layout, but taps go to onZitieGuideClick,
                    // which logs under its own label.
                    holder.setGone(R.id.cl_content, true)
                    holder.setGone(R.id.tv_block_tips, false)
                    holder.setGone(R.id.iv_more, false)
                    holder.setGone(R.id.rv_block_list, false)
                    group_im.visibility = View.GONE
                    val dictionaryCourseListAdapter =
                        DictionaryCourseListAdapter(R.layout.item_dictionary_course_list, item.list)
                    rv_block_list.initRecyclerView(
                        GridLayoutManager(this.context, 2),
                        dictionaryCourseListAdapter,
                        false
                    )

                    dictionaryCourseListAdapter.setOnItemClickListener { adapter, view, i ->
                        onZitieGuideClick(item, this, adapter, view, i)
                    }
                }
                //名师示范
                "zitie_video" -> {
                    // Demonstration grid; taps go to onCopywritingClick with the tapped position.
                    holder.setGone(R.id.cl_content, true)
                    holder.setGone(R.id.tv_block_tips, false)
                    holder.setGone(R.id.iv_more, false)
                    holder.setGone(R.id.rv_block_list, false)
                    group_im.visibility = View.GONE
                    val dictionaryCopywritingDemonListAdapter =
                        DictionaryCopywritingDemonListAdapter(
                            R.layout.item_dictionary_copywriting_demon_list,
                            item.list
                        )
                    rv_block_list.initRecyclerView(
                        GridLayoutManager(this.context, 2),
                        dictionaryCopywritingDemonListAdapter,
                        false
                    )

                    dictionaryCopywritingDemonListAdapter.setOnItemClickListener { adapter, view, i ->
                        onCopywritingClick(item, this, adapter, view, i)

                    }
                }

                else -> {
                    // Unknown types hide the title, more icon and grid; cl_top stays visible from
                    // the earlier check.
                    holder.setGone(R.id.tv_block_tips, true)
                    holder.setGone(R.id.iv_more, true)
                    holder.setGone(R.id.rv_block_list, true)
                }
            }
        }
    }

    /**
     * Highlights the button passed first and clears the other two. Shows online_qa_copy in
     * cl_center, or hides cl_center when that text is null or empty, and leaves only cl_bottom1
     * visible.
     */
    private fun setTab1(
        stv_title1: SuperTextView,
        stv_title2: SuperTextView,
        stv_title3: SuperTextView,
        aiGuide: AiGuide?, cl_center: ConstraintLayout,
        tv_des: TextView, cl_bottom1: ConstraintLayout, cl_bottom2: ConstraintLayout,
        cl_bottom3: ConstraintLayout
    ) {
        // The fill is an ARGB value with partial alpha; the stroke uses the same RGB fully opaque.
        stv_title1.setSolid(Color.parseColor("#99E4BC7E"))
        stv_title1.setStrokeColor(Color.parseColor("#E4BC7E"))
        // "#00000000" has zero alpha, so the unselected buttons show neither fill nor border.
        stv_title2.setSolid(Color.parseColor("#00000000"))
        stv_title2.setStrokeColor(Color.parseColor("#00000000"))
        stv_title3.setSolid(Color.parseColor("#00000000"))
        stv_title3.setStrokeColor(Color.parseColor("#00000000"))
        if (TextUtils.isEmpty(aiGuide?.online_qa_copy)) {
            cl_center.visibility = View.GONE
        } else {
            cl_center.visibility = View.VISIBLE
            tv_des.text = aiGuide?.online_qa_copy
        }

        // Exactly one bottom panel stays visible. setTab2 and setTab3 follow the same rule with
        // cl_bottom2 and cl_bottom3.
        cl_bottom1.visibility = View.VISIBLE
        cl_bottom2.visibility = View.GONE
        cl_bottom3.visibility = View.GONE
    }

    /**
     * Same button styling as setTab1; the caller puts stv_title2 in the first slot so it is the
     * one highlighted. Shows practice_review_copy and only cl_bottom2.
     */
    private fun setTab2(
        stv_title1: SuperTextView,
        stv_title2: SuperTextView,
        stv_title3: SuperTextView,
        aiGuide: AiGuide?, cl_center: ConstraintLayout,
        tv_des: TextView, cl_bottom1: ConstraintLayout, cl_bottom2: ConstraintLayout,
        cl_bottom3: ConstraintLayout
    ) {
        stv_title1.setSolid(Color.parseColor("#99E4BC7E"))
        stv_title1.setStrokeColor(Color.parseColor("#E4BC7E"))
        stv_title2.setSolid(Color.parseColor("#00000000"))
        stv_title2.setStrokeColor(Color.parseColor("#00000000"))
        stv_title3.setSolid(Color.parseColor("#00000000"))
        stv_title3.setStrokeColor(Color.parseColor("#00000000"))
        if (TextUtils.isEmpty(aiGuide?.practice_review_copy)) {
            cl_center.visibility = View.GONE
        } else {
            cl_center.visibility = View.VISIBLE
            tv_des.text = aiGuide?.practice_review_copy
        }
        cl_bottom1.visibility = View.GONE
        cl_bottom2.visibility = View.VISIBLE
        cl_bottom3.visibility = View.GONE
    }

    /**
     * Same pattern with master_call_copy and only cl_bottom3; the caller passes stv_title3 first.
     */
    private fun setTab3(
        stv_title1: SuperTextView,
        stv_title2: SuperTextView,
        stv_title3: SuperTextView,
        aiGuide: AiGuide?, cl_center: ConstraintLayout,
        tv_des: TextView, cl_bottom1: ConstraintLayout, cl_bottom2: ConstraintLayout,
        cl_bottom3: ConstraintLayout
    ) {
        stv_title1.setSolid(Color.parseColor("#99E4BC7E"))
        stv_title1.setStrokeColor(Color.parseColor("#E4BC7E"))
        stv_title2.setSolid(Color.parseColor("#00000000"))
        stv_title2.setStrokeColor(Color.parseColor("#00000000"))
        stv_title3.setSolid(Color.parseColor("#00000000"))
        stv_title3.setStrokeColor(Color.parseColor("#00000000"))
        if (TextUtils.isEmpty(aiGuide?.master_call_copy)) {
            cl_center.visibility = View.GONE
        } else {
            cl_center.visibility = View.VISIBLE
            tv_des.text = aiGuide?.master_call_copy
        }
        cl_bottom1.visibility = View.GONE
        cl_bottom2.visibility = View.GONE
        cl_bottom3.visibility = View.VISIBLE
    }


    /**
     * These tap handlers are not instance members, so they receive the outer adapter explicitly
     * and use only its context. Their adapter and view parameters are not read.
     */
    companion object {

        /**
         * Reads the tapped row from item.list by position. Opens CopywritingDetailsActivity with
         * name, author, zitie_id and writer_id inside the privacy and login callbacks. A null list
         * or null row data makes the tap do nothing.
         */
        private fun onCopywritingClick(
            item: BlockInfo,
            dictionaryListAdapter: DictionaryListAdapter,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            i: Int
        ) {
            val data = item.list?.get(i)?.data

            data?.apply {
                checkIsAgreePrivacyAgreement(dictionaryListAdapter.context, {
                    dictionaryListAdapter.context.isLogin {
                        CopywritingDetailsActivity.start(
                            dictionaryListAdapter.context,
                            name,
                            author,
                            zitie_id,
                            writer_id
                        )
                    }
                }, {})
                // Logs "name-author" for every tap with data, outside both gates.
                SensorDataUpEventUitlis.upPageClickEvent(
                    "首页-名师示范",
                    "${name}-${author}",
                    "",
                    "首页"
                )
            }
        }

        /**
         * Opens the course detail screen the same way as the "course" branch, with "0" as the last
         * argument, but logs under its own label with the title.
         */
        private fun onZitieGuideClick(
            item: BlockInfo,
            dictionaryListAdapter: DictionaryListAdapter,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            i: Int
        ) {
            val data = item.list?.get(i)?.data

            data?.apply {
                checkIsAgreePrivacyAgreement(dictionaryListAdapter.context, {
                    dictionaryListAdapter.context.isLogin {
                        CourseDetailActivity.start(
                            dictionaryListAdapter.context,
                            course_id,
                            title,
                            "0"
                        )
                    }
                }, {})
                SensorDataUpEventUitlis.upPageClickEvent(
                    "首页-名帖赏析",
                    title,
                    "",
                    "首页"
                )
            }
        }

        /**
         * Inside isLogin, only rows whose data.type is 2 open a chat. The chat uses the
         * block-level teacher_session_uid, not a per-row id; other row types only produce the
         * event.
         */
        private fun onTroubleClick(
            item: BlockInfo,
            dictionaryListAdapter: DictionaryListAdapter,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            i: Int
        ) {
            val data = item.list?.get(i)?.data

            data?.apply {

                dictionaryListAdapter.context.isLogin {
                    val teacherSessionUid = item.teacher_session_uid.toString()
                    if (data.type == 2) {
                        MyToolUtils.goToChatActivity(
                            teacherSessionUid,
                            needCheckPermi = true
                        )
                    }

                }
                // Uses data.txt, or an empty string when txt is null, and is sent outside isLogin
                // for every row with data.
                SensorDataUpEventUitlis.upPageClickEvent(
                    "首页-问问老师",
                    data.txt ?: "",
                    "",
                    "首页"
                )
            }
        }


        /**
         * Same logic as onTroubleClick, but the row comes from askTeacherAdapter.data, so
         * questions rewritten by "change" are used. item supplies only teacher_session_uid.
         */
        private fun onAskTeacherClick(
            askTeacherAdapter: AskTeacherAdapter,
            dictionaryListAdapter: DictionaryListAdapter,
            item: BlockInfo,
            adapter: BaseQuickAdapter<*, *>,
            view: View,
            i: Int
        ) {
            // Each element of the adapter's data is a BlockInfoList.
            val data = askTeacherAdapter.data[i].data


            // Rows with null data skip both the chat and the event.
            data?.apply {

                dictionaryListAdapter.context.isLogin {
                    val teacherSessionUid = item.teacher_session_uid.toString()
                    if (data.type == 2) {
                        MyToolUtils.goToChatActivity(
                            teacherSessionUid,
                            needCheckPermi = true
                        )
                    }

                }
                SensorDataUpEventUitlis.upPageClickEvent(
                    "首页-问问老师",
                    data.txt ?: "",
                    "",
                    "首页"
                )
            }
        }
    }
}
