package com.fenvavex.jiemeng.bean

/** The membership activities configured for the member pages and the message banner. */
class MemberMyBean(var activity_config: MutableList<ActivityConfig>? = null)
