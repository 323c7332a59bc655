package com.fenvavex.jiemeng.moudle.calligraphy.bean

class CalligraphySceneListDataBean
