/*
 * Checks HttpService against a backend started for each test on a free port. setUp points
 * yoga.api.base at it and prepares the application, MMKV and RxHttpManager before any request.
 * tearDown stops the backend and clears the setting, so no test sees another's data. The tests log
 * in with the seeded account and check how answers and errors come back.
 */
package com.example.administrator.yiqilianyogaapplication.http

import android.app.Application
import backend.Backend
import com.example.administrator.yiqilianyogaapplication.App
import com.example.administrator.yiqilianyogaapplication.other.CacheManager
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HttpServiceTest {
    private lateinit var backend: Backend
    private val http = HttpService()

    @Before
    fun setUp() {
        backend = Backend.start(0)
        System.setProperty("yoga.api.base", backend.url())
        App.mApplication = RuntimeEnvironment.getApplication()
        MMKV.initialize(App.mApplication)
        RxHttpManager.init(App.mApplication)
    }

    @After
    fun tearDown() {
        backend.stop()
        System.clearProperty("yoga.api.base")
    }

    /** As the splash screen does: the token comes back in the ParseExceptionExt of GET_TOKEN. */
    private fun fetchToken() = runBlocking {
        http.getToken().catch { CacheManager.token = (it as ParseExceptionExt).token }.collect()
    }

    /**
     * Returns what the block threw; a block that succeeds fails the test at !!.
     */
    private fun failure(block: suspend () -> Unit): Throwable =
        runBlocking { runCatching { block() }.exceptionOrNull()!! }

    @Test
    fun loginAnswerIsParsedIntoVenueBeans() {
        fetchToken()
        val brands = runBlocking { http.login("13800000000", "123456").first() }
        assertEquals("莲心瑜伽", brands.single().bname)
        // The seeded account has one brand holding venues 101 and 102.
        assertEquals(listOf("101", "102"), brands.single().venue.map { it.venId })
    }

    @Test
    fun wrongPasswordReachesErrorHelpers() {
        fetchToken()
        // A rejected password comes back as an exception carrying the server's code 201 and
        // message, which the error helpers read.
        val e = failure { http.login("13800000000", "654321").first() }
        assertEquals("密码错误", e.getErrorMsg())
        assertEquals(201, e.errorCode)
    }

    @Test
    fun unknownTokenIsTurnedInto401WithServerMessage() {
        // The backend never issued this token, and its rejection is reported as code 401 with the
        // server's message.
        CacheManager.token = "not-issued"
        val e = failure { http.loginOut().first() }
        assertEquals(401, getErrorCode(e))
        assertEquals("token过期", e.errorMsg)
    }
}
