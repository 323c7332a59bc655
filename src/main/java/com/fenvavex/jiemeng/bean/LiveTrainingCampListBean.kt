package com.fenvavex.jiemeng.bean

class LiveTrainingCampListBean
