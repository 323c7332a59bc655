package com.fenvavex.jiemeng.moudle.course.bean

class VideoDetailsBean
