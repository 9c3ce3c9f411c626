/*
 * Checks that CacheManager values stored through MMKV are read back after MMKV is initialised
 * again. It also checks that clearCacheData removes the token and the password but leaves the
 * phone.
 */
package com.example.administrator.yiqilianyogaapplication.other

import android.app.Application
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CacheManagerRestartTest {
    private fun start() = MMKV.initialize(RuntimeEnvironment.getApplication())

    @Test
    fun valuesSurviveRestartAndLogoutKeepsOnlyThePhone() {
        start()
        CacheManager.token = "token-1"
        CacheManager.isFirst = false
        // Stores both the phone and the password.
        CacheManager.setLoginUser("13800000000", "123456")

        // The next start of the app initialises MMKV again and reads what the last run stored.
        start()
        assertEquals("token-1", CacheManager.token)
        assertFalse(CacheManager.isFirst)
        assertEquals("13800000000", CacheManager.getPhone())

        CacheManager.clearCacheData()
        start()
        // Cleared values read back as empty strings, not null.
        assertEquals("", CacheManager.token)
        assertEquals("", CacheManager.getPass())
        assertEquals("13800000000", CacheManager.getPhone())
    }
}
