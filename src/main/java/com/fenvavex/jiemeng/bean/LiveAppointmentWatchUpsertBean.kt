package com.fenvavex.jiemeng.bean

class LiveAppointmentWatchUpsertBean
