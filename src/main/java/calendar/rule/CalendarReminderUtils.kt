/*
 * Writes events with an alert reminder into the device calendar through the CalendarContract
 * provider, reads them back and deletes them by id. Adding first picks a calendar with calendarId,
 * which takes the first existing calendar or creates a local one, then inserts the event row and
 * after it a reminder row tied to the new event id. Each public method checks calendar permissions
 * before any provider call and reports their absence as -2, null or false.
 */
package calendar.rule

import android.Manifest
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.provider.CalendarContract
import androidx.core.content.ContextCompat
import java.util.TimeZone

/** Adds, lists and deletes events with reminders in the device calendar (CalendarContract). */
object CalendarReminderUtils {
    /**
     * Serves as the name, account name, display name and owner of the local calendar that
     * calendarId creates when the device has none.
     */
    private const val ACCOUNT_NAME = "jiemeng"

    /** 0 when the event and its reminder were written, -1 when writing failed, -2 without permission. */
    fun addCalendarEvent(context: Context, event: CalendarEvent): Int {
        // Both permissions are needed because calendarId may query and insert calendars before the
        // event itself is written.
        if (!granted(context, Manifest.permission.WRITE_CALENDAR) || !granted(context, Manifest.permission.READ_CALENDAR)) return -2
        val calendarId = calendarId(context)
        // calendarId gives a negative id only when no calendar exists and creating the local one
        // fails.
        if (calendarId < 0) return -1
        val values = ContentValues().apply {
            put(CalendarContract.Events.CALENDAR_ID, calendarId)
            put(CalendarContract.Events.TITLE, event.title)
            put(CalendarContract.Events.DESCRIPTION, event.description)
            put(CalendarContract.Events.EVENT_LOCATION, event.eventLocation)
            put(CalendarContract.Events.DTSTART, event.start)
            if (event.rRule.isEmpty()) {
                put(CalendarContract.Events.DTEND, event.end)
            } else {
                // A repeating event takes a duration instead of an end.
                put(CalendarContract.Events.RRULE, event.rRule)
                // Duration in whole seconds, with leftover milliseconds dropped: start 09:00 and
                // end 10:30 differ by 5400000 ms, so the value is "P5400S".
                put(CalendarContract.Events.DURATION, "P${(event.end - event.start) / 1000}S")
            }
            // Marks the event as having a reminder; the reminder row itself is inserted only after
            // the event exists.
            put(CalendarContract.Events.HAS_ALARM, 1)
            // DTSTART and DTEND are UTC millis; the zone given here is the device's default.
            put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
        }
        // A null uri means the provider created no event, so no reminder is attempted.
        val uri = context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, values) ?: return -1
        val reminder = ContentValues().apply {
            // The new event's id is the last path segment of the uri the insert returned.
            put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(uri))
            put(CalendarContract.Reminders.MINUTES, event.advanceTime)
            put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
        }
        // If the reminder insert fails, the event row already written stays in the calendar while
        // -1 is returned.
        return if (context.contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder) == null) -1 else 0
    }

    /** All events in the calendar, or null without permission. */
    fun queryEvents(context: Context): List<CalendarEvent>? {
        // Listing needs only READ_CALENDAR.
        if (!granted(context, Manifest.permission.READ_CALENDAR)) return null
        val projection = arrayOf(
            CalendarContract.Events._ID, CalendarContract.Events.TITLE, CalendarContract.Events.DESCRIPTION,
            CalendarContract.Events.EVENT_LOCATION, CalendarContract.Events.DTSTART, CalendarContract.Events.DTEND,
            CalendarContract.Events.RRULE
        )
        val events = mutableListOf<CalendarEvent>()
        // With no selection, every event of every calendar on the device is returned, not only
        // those added here; a null cursor gives an empty list.
        context.contentResolver.query(CalendarContract.Events.CONTENT_URI, projection, null, null, null)?.use { c ->
            while (c.moveToNext()) {
                // Columns are read by their place in projection, 0 the id to 6 the rule, and null
                // text becomes empty; advanceTime is 0 because reminders are not queried.
                events.add(CalendarEvent(c.getString(1) ?: "", c.getString(2) ?: "", c.getString(3) ?: "",
                    c.getLong(4), c.getLong(5), 0, c.getString(6) ?: "").apply { id = c.getLong(0) })
            }
        }
        return events
    }

    /** Deletes the event with [id]; true when a row was removed. */
    fun deleteEvent(context: Context?, id: Long): Boolean {
        // A null context is treated like a missing permission.
        if (context == null || !granted(context, Manifest.permission.WRITE_CALENDAR)) return false
        val uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, id)
        // An id that no longer exists removes zero rows, so the result is false.
        return context.contentResolver.delete(uri, null, null) > 0
    }

    private fun granted(context: Context, permission: String) =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

    /** The first calendar on the device, else a new local one; -1 if none can be had. */
    private fun calendarId(context: Context): Long {
        // Any calendar is accepted whatever its account; the first row the provider returns wins.
        context.contentResolver.query(
            CalendarContract.Calendars.CONTENT_URI, arrayOf(CalendarContract.Calendars._ID), null, null, null
        )?.use { if (it.moveToFirst()) return it.getLong(0) }
        val values = ContentValues().apply {
            put(CalendarContract.Calendars.NAME, ACCOUNT_NAME)
            put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
            put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
            put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, ACCOUNT_NAME)
            put(CalendarContract.Calendars.VISIBLE, 1)
            put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER)
            put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT_NAME)
            put(CalendarContract.Calendars.SYNC_EVENTS, 1)
            put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().id)
        }
        // The provider accepts a new calendar only from a sync-adapter caller, so the uri carries
        // that flag plus the account name and type.
        val uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
            .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
            .build()
        // -1 when the insert returns no uri.
        return context.contentResolver.insert(uri, values)?.let { ContentUris.parseId(it) } ?: -1
    }
}
