package com.bravebex.capture

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.CaptureViewModel

/** The capture screen model's north heading: a circular mean of the weighted compass offsets. */
@RunWith(RobolectricTestRunner::class)
class CaptureViewModelTest {
    @Test fun headingNeedsTwentySamplesAndAveragesAcrossNorth() {
        val model = CaptureViewModel(ApplicationProvider.getApplicationContext())
        val acc = model.headingAccumulator
        // Offsets of 350° and 10° as LocationUpdateHandler adds them: unit vectors weighted 1/accuracy².
        for (i in 0 until 20) {
            if (i == 19) assertNull(model.heading)
            val radians = Math.toRadians(if (i % 2 == 0) 350.0 else 10.0)
            acc.x += Math.sin(radians) * 0.01; acc.y += Math.cos(radians) * 0.01; acc.z += 0.01; acc.index++
        }
        val heading = model.heading!!
        assertEquals(0.0, (heading.degrees + 180.0) % 360.0 - 180.0, 1e-9)
        assertEquals(10.03, heading.spread, 0.01)
        assertEquals(listOf(20, false), listOf(heading.samples, heading.trueNorth))
    }
}
