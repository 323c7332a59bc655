package com.fenvavex.jiemeng.bean

class LiveAppointmentTimeBean
