package com.fenvavex.jiemeng.bean

/** The reasons the payment-retention and teacher-feedback popups list ([array]). */
class PayTroubleBean(val array: List<PayTroubleArray>? = null)

/** One reason: its [id] is sent back when picked; [click_res_list] holds the page it opens. */
class PayTroubleArray(val id: Int = 0, val txt: String = "", val click_res_list: List<ClickPage>? = null) {
    var selected = false
}
