package com.fenvavex.jiemeng.bean

class LiveAppointmentTimeRecommendBean
