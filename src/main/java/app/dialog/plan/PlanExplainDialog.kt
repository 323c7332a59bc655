/*
 * Shows a full-screen, non-cancelable dialog that describes a plan from the PlanDetailBean passed
 * in. onCreate binds the data once: the score sets the StarView's star count, the instruction
 * fills an optional subtitle, and the course_intro entries are listed in a vertical RecyclerView
 * through PlanCourseInfoAdapter. The bean is read only in onCreate, so changes made to it
 * afterwards do not reach views that are already bound. Dismissal goes through the confirm view or
 * the outer cl container.
 */
package app.dialog.plan

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.shape.layout.ShapeConstraintLayout
import com.hjq.shape.view.ShapeTextView
import com.tlz.starview.StarView
import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.moudle.my.bean.PlanDetailBean
import com.fenvavex.jiemeng.moudle.plan.adapter.PlanCourseInfoAdapter

@SuppressLint("MissingInflatedId")
class PlanExplainDialog(mActivity: Activity, private val data: PlanDetailBean) : Dialog(mActivity,
    R.style.CustomDialog
) {
    private var titleView: TextView? = null
    private var sureView: ShapeTextView? = null
    var cl: ConstraintLayout? = null
    var clContent: ShapeConstraintLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_plan_explain)
        window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        titleView = findViewById(R.id.tv_title)
        sureView = findViewById(R.id.tv_sure)
        cl = findViewById(R.id.cl)
        clContent = findViewById(R.id.cl_content)
        val mRecyclerView = findViewById<RecyclerView>(R.id.rv)
        val  tvSubtitle = findViewById<TextView>(R.id.tv_subtitle)
        val starView = findViewById<StarView>(R.id.starView)
        // The score is a nested object, and its inner score value is converted with toFloat for
        // setStarNum; for example, 4 becomes 4.0f.
        starView.setStarNum(data.score.score.toFloat())
        val instruction = data.instruction
        // TextUtils.isEmpty is true for both null and "", so either one hides the subtitle with
        // GONE, which also removes its space from the layout. Any other text makes the subtitle
        // visible and fills it.
        if (TextUtils.isEmpty(instruction)){
            tvSubtitle.setVisibility(View.GONE)
        }else{
            tvSubtitle.setVisibility(View.VISIBLE)
            tvSubtitle.setText(instruction)
        }
        // With nested scrolling turned off, the list does not dispatch its scroll gestures to a
        // nested-scrolling parent in the layout.
        mRecyclerView!!.setNestedScrollingEnabled(false)
        val layoutManager =
            LinearLayoutManager(context)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        mRecyclerView!!.layoutManager = layoutManager
        val adapter = PlanCourseInfoAdapter()
        mRecyclerView!!.adapter = adapter
        // course_intro must be non-null when the dialog is created, because the !! throws
        // otherwise. Its items are turned into a List and handed to the adapter in a single
        // setList call.
        adapter.setList(data.course_intro!!.toList())
        sureView?.setOnClickListener {
            dismiss()
        }
        // The outer cl fills the window, so tapping anywhere outside cl_content closes the dialog,
        // just as the confirm view does.
        cl?.setOnClickListener {
            dismiss()
        }
        // consume clicks on the content so they don't reach the dismissing background
        clContent?.setOnClickListener {

        }

    }
}
