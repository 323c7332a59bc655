package com.fenvavex.jiemeng.bean

class LiveAppointmentListHeadBean
