/*
 * Handles the reply to a judge-count query for one practice list item. With the success code and
 * attempts left, it invites a judge at once. With none left, it shows purchase popups on the UI
 * thread. Any other response code does nothing.
 */
package com.fenvavex.jiemeng.moudle.remark.fragments

import android.view.Gravity
import com.fenvavex.jiemeng.bean.JudgePracticeHeadBean
import com.fenvavex.jiemeng.bean.UserPractice
import com.fenvavex.jiemeng.databinding.FragmentPracticeListBinding
import com.fenvavex.jiemeng.moudle.vip.ui.VipDetailsWithNoPayedActivity
import com.fenvavex.jiemeng.widget.pop.practice.BuyVipForPracticePopupWindow
import com.fenvavex.jiemeng.widget.pop.remark.BuyForRemarkPopupWindow
import com.fenvavex.mymvvm.utils.CacheUtil
import app.network2.BaseResponse

class PracticeListFragmentInitViewLambda(
    private val fragment: PracticeListFragment,
    private val position: Int,
    private val binding: FragmentPracticeListBinding
) : (BaseResponse<JudgePracticeHeadBean>) -> Unit {
    override fun invoke(response: BaseResponse<JudgePracticeHeadBean>) {
        // Reading the item throws ClassCastException if it is not a UserPractice, even
        // before the response code is checked.
        val practice = fragment.adapter.data[position]
        if (response.responseCode == "E00000000") {
            // A positive count, such as 1, skips every popup and sends the invite directly.
            if (response.responseData.left_judge_time > 0) {
                fragment.judgePracticeInvite(practice, position)
                return
            }

            // No judge attempts left: offer a VIP or a paid judge instead
            fragment.activity?.apply {
                // runOnUiThread posts the popup work to the main thread, where popups must be
                // shown; a null activity skips it.
                runOnUiThread {
                    val vipInfo = CacheUtil.getVipInfo()
                    // A null vipInfo or any vip_state other than "1" counts as non-VIP.
                    if (vipInfo?.vip_state != "1") {
                        // The first lambda opens the VIP details page. The trailing lambda chains
                        // into the paid-judge popup.
                        BuyVipForPracticePopupWindow(fragment.mActivity, {
                            VipDetailsWithNoPayedActivity.start(
                                fragment.mActivity,
                                ""
                            )
                        }) {
                            // Loading is shown and dismissed around the purchase, and the last
                            // lambda sends the invite once it is paid.
                            BuyForRemarkPopupWindow(this, fragment, 2, {
                                fragment.showLoading()
                            }, {
                                fragment.dismissLoading()
                            }) {
                                fragment.judgePracticeInvite(practice, position)
                            }
                                .showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
                        }
                            .showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
                        // Returning here keeps non-VIP users from also getting the direct paid
                        // popup below.
                        return@runOnUiThread
                    }

                    // VIP users with no attempts left go straight to the paid-judge popup.
                    BuyForRemarkPopupWindow(this, fragment, 2, {
                        fragment.showLoading()
                    }, {
                        fragment.dismissLoading()
                    }) {
                        fragment.judgePracticeInvite(practice, position)
                    }
                        .showAtLocation(binding.root, Gravity.BOTTOM, 0, 0)
                }
            }
        }
    }
}
