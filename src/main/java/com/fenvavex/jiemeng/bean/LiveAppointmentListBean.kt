package com.fenvavex.jiemeng.bean

class LiveAppointmentListBean
