package com.fenvavex.jiemeng.bean

class LiveTrainingCampAppointListBean
