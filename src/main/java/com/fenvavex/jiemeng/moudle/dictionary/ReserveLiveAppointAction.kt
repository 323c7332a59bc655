/*
 * Asks the fragment for a free live appointment id and passes it to the fragment's
 * calendar-and-reserve call. A null id does nothing.
 */
package com.fenvavex.jiemeng.moudle.dictionary

class ReserveLiveAppointAction(private val fragment: Dictionary2Fragment) : () -> Unit {
    override fun invoke() {
        val freeAppointId = fragment.getFreeLiveAppointIdOf()
        if (freeAppointId != null) {
            fragment.invokeRequestCalendarAndReserve(freeAppointId)
        }
    }
}
