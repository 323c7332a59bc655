/*
 * Click handler that shows or hides the egs description section, swapping the arrow icon and the
 * toggle label to match.
 */
package com.fenvavex.jiemeng.moudle.plan.ui

import android.view.View
import android.widget.TextView

import com.fenvavex.jiemeng.R
import com.fenvavex.jiemeng.databinding.ActivityPlanBuyForSecongStageBinding

class EgsDescToggleLambda(
    private val binding: ActivityPlanBuyForSecongStageBinding
) : (View) -> Unit {

    override fun invoke(it: View) {
        val llEgsDesc = binding.llEgsDesc
        // Any state other than VISIBLE, INVISIBLE included, counts as hidden, so the section
        // opens.
        if (llEgsDesc.visibility == View.VISIBLE) {
            llEgsDesc.visibility = View.GONE
            binding.ivEgsArrow.setImageResource(R.mipmap.ic_action_down_grey)
        } else {
            llEgsDesc.visibility = View.VISIBLE
            binding.ivEgsArrow.setImageResource(R.mipmap.ic_action_up_grey)
        }
        // Visibility is read after the flip, so an opened section gets "收起介绍" and a closed one
        // "展开介绍".
        binding.root.findViewById<TextView>(R.id.tv_toggle).text = if (llEgsDesc.visibility == View.VISIBLE) "收起介绍" else "展开介绍"
    }
}
