package com.fenvavex.jiemeng.bean

class LiveTrainingCampDetailBean
