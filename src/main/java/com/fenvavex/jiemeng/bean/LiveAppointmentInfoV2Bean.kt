package com.fenvavex.jiemeng.bean

class LiveAppointmentInfoV2Bean
