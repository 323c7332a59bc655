package com.fenvavex.jiemeng.bean

/** The live-course purchase a web page hands to the app (read from the page's JSON); no caller reads its fields yet. */
class PayLiveBean
