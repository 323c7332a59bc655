/*
 * Carries one field, gift_img, the gift picture, which stays null until set.
 */
package com.fenvavex.jiemeng.bean

class LiveTrainingCampLastDetailBean {
    var gift_img: String? = null
}
