package com.fenvavex.jiemeng.bean

class LiveAppointmentBean
