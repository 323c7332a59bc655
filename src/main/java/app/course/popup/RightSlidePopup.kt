/*
 * Shows a panel on the right third of the screen that lists a video's sections, and a tap on a
 * section seeks to it by posting that section's second to seekToSec on the shared event view
 * model. setData marks each section's type against the play second before it hands the list to the
 * adapter.
 */
package app.course.popup

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.getEventViewModel
import com.fenvavex.jiemeng.moudle.course.adapter.DotPopAdapter
import com.fenvavex.jiemeng.moudle.course.bean.VideoDetailsBean
import com.fenvavex.jiemeng.utils.SensorDataUpEventUitlis

class RightSlidePopup(context: Context) : PopupWindow() {
    private val adapter=DotPopAdapter()
    private val tvNum: TextView

    init {
        val inflater = LayoutInflater.from(context)

        val view = inflater.inflate(R.layout.popup_right_slide,null)
        // 设置 popup 的 contentView
        contentView = view
        val dm=DisplayMetrics()
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(dm)
        // 设置 popup 的宽度和高度
        width = (dm.widthPixels*0.33).toInt()
        height = ViewGroup.LayoutParams.MATCH_PARENT

        // 设置 popup 可以获取焦点
        isFocusable = true

        // With a background set, a tap outside the panel dismisses it.
        isOutsideTouchable = true

        // 设置 popup 的背景透明
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // 设置 popup 的动画
        animationStyle = R.style.PopupRightAnimation


        SensorDataUpEventUitlis.upPageShowEvent2("课程详情-播放器","章节切换","课程详情")
        val rv=view.findViewById<RecyclerView>(R.id.rv)
        tvNum=view.findViewById(R.id.tv_num)
        rv.layoutManager=LinearLayoutManager(context).apply { orientation=LinearLayoutManager.VERTICAL }
        rv.adapter=adapter
        adapter.setOnItemClickListener{_,_,position->
            val sec=adapter.data[position].sec
            getEventViewModel().seekToSec.postValue(sec)
//            事件埋点
            SensorDataUpEventUitlis.upPageClickEvent("播放器", "章节切换", "", "课程详情")
        }

    }
    @SuppressLint("SetTextI18n")
    fun setData(it:Pair<VideoDetailsBean,Int>){
        val bean=it.first
        var playSec=it.second
        val list=bean.sections
        // A play second of 0 falls back to bean.progress. If that is also 0, every section gets
        // type 0, and -1 gives every section type 2.
        if(playSec==0)playSec=bean.progress.toInt()
        if (!list.isNullOrEmpty()){
            // The count text is only rewritten when there are sections, so an empty list keeps the
            // previous text.
            tvNum.text="共${list.size}部分"
            list.forEachIndexed { index, s ->
            if (playSec==-1) s.type=2
            else if (playSec==0) s.type=0
            else if (playSec>=s.sec-2){
                if (index!=list.size-1){
                if (playSec<list[index+1].sec){
                    s.type=1
                }else{
                    s.type=2
                }
                }
                else //最后一个
                    s.type=1//当前
            }else{

                s.type=0
                }

        }}



        // toMutableList copies the list but not the sections, so the adapter shows the types set
        // above.
        adapter.setList(list?.toMutableList())

    }
    fun showRight(anchor: View){

        // The isShowing check stops repeated calls from showing the panel again, and RIGHT|TOP
        // with zero offsets pins it to the top-right corner.
        if (!this.isShowing) {
            this.showAtLocation(anchor, Gravity.RIGHT or Gravity.TOP, 0, 0)
        }
    }
}
