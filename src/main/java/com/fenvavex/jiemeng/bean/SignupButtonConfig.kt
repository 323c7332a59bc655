package com.fenvavex.jiemeng.bean

/** The sign-up button a live room message switches on (id 0: off). */
data class SignupButtonConfig(val id: Int = 0, val button_img: String? = null)
