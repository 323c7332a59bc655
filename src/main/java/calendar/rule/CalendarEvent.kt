package calendar.rule

/**
 * An event in the device calendar. [start] and [end] are epoch millis, [advanceTime] the minutes of
 * the reminder before the start, [rRule] an RFC 5545 recurrence rule (empty for a single event).
 * [id] is the calendar provider's id, set on events read back by [CalendarReminderUtils.queryEvents].
 */
class CalendarEvent(
    val title: String,
    val description: String,
    val eventLocation: String,
    val start: Long,
    val end: Long,
    val advanceTime: Int,
    val rRule: String
) {
    var id: Long = 0
}
