package com.fenvavex.jiemeng.bean

class LiveTrainingCampLastDetailBean
