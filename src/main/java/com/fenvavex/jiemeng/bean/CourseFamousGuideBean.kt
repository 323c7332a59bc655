package com.fenvavex.jiemeng.bean

class CourseFamousGuideBean
