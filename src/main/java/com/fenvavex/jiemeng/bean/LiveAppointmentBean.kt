package com.fenvavex.jiemeng.bean

/** A teacher's booking form: lesson lengths, courses, the hours shown each day and the open hours per date; with the teacher's reviews the user's lessons with the teacher and who joined its mini class. */
data class LiveAppointmentBean(
    val duration: List<Duration>? = null,
    val category: List<SubscribeCourse>? = null,
    val entire_hours: List<Int>? = null,
    val business_time: List<BusinessTime>? = null,
    val teacher_id: Int = 0,
    val comment: List<ReviewBean>? = null,
    val appoint: List<AppointSimple>? = null,
    val entry_users: List<EntryUsersItem>? = null,
)
