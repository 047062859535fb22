/*
 * Checks that cache values written through the shared cacheData and getCacheData() are read back
 * by a new TheCaches instance, through both getGetUserName and the userName property. It also
 * checks that clearPreference on one instance empties the values for the others.
 */
package com.rendaria.normal.mysave

import com.rendaria.normal.core.CoreConfig
import com.rendaria.normal.tools.cacheData
import com.rendaria.normal.tools.getCacheData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import standin.AppRunner

@RunWith(AppRunner::class)
class TheCachesTest {

    @Test
    fun keepsValuesAcrossInstancesAndKeyForms() {
        CoreConfig.context = RuntimeEnvironment.getApplication()
        cacheData.userName = "Ann"
        getCacheData().setUserId(7)
        // todayTimes reads back as 1 after one increment, so it starts from 0 here.
        cacheData.todayTimes++
        cacheData.saveToken("t1")

        val other = TheCaches()
        assertEquals("Ann", other.getGetUserName())
        assertEquals("Ann", other.userName)
        assertEquals(7, other.userId)
        assertEquals(1, other.todayTimes)
        assertEquals("t1", other.token)

        other.clearPreference()
        assertEquals("", cacheData.token)
        assertEquals(0, cacheData.userId)
    }
}
