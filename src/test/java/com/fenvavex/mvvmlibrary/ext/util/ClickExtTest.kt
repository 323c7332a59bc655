/*
 * Checks with Robolectric that setOnClickNoRepeat, given two views and a 500 ms interval, lets a
 * click through only once 500 ms have passed since the last accepted click on either view.
 */
package com.fenvavex.mvvmlibrary.ext.util

import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ClickExtTest {
    @Test
    fun secondClickWithinTheIntervalIsIgnoredOnAnyOfTheViews() {
        val first = View(ApplicationProvider.getApplicationContext())
        val second = View(ApplicationProvider.getApplicationContext())
        val clicked = mutableListOf<View>()
        setOnClickNoRepeat(first, second, interval = 500) { clicked.add(it) }

        first.performClick()
        second.performClick()
        // At 499 ms the interval has not yet run out, so even a click on the first view is
        // dropped.
        ShadowLooper.idleMainLooper(499, TimeUnit.MILLISECONDS)
        first.performClick()
        assertEquals(listOf(first), clicked)

        // One more millisecond makes 500 in all, the full interval, so the next click is recorded.
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS)
        second.performClick()
        assertEquals(listOf(first, second), clicked)
    }
}
