/*
 * Checks what clicking a push notification does: the payload names a venue, and the click must
 * open MainActivity with that venue as the cached login venue. setUp starts a backend, obtains a
 * token and stores the seeded phone and password but no venue. So the first click alone has to
 * produce venue 101.
 */
package com.example.administrator.yiqilianyogaapplication.push.gtpush

import android.app.Application
import android.os.Looper
import backend.Backend
import com.example.administrator.yiqilianyogaapplication.App
import com.example.administrator.yiqilianyogaapplication.http.HttpService
import com.example.administrator.yiqilianyogaapplication.http.ParseExceptionExt
import com.example.administrator.yiqilianyogaapplication.http.RxHttpManager
import com.example.administrator.yiqilianyogaapplication.other.CacheManager
import com.example.administrator.yiqilianyogaapplication.ui.main.MainActivity
import com.igexin.sdk.message.GTNotificationMessage
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GTMessageServiceTest {
    private lateinit var backend: Backend

    @Before
    fun setUp() {
        backend = Backend.start(0)
        System.setProperty("yoga.api.base", backend.url())
        App.mApplication = RuntimeEnvironment.getApplication()
        MMKV.initialize(App.mApplication)
        RxHttpManager.init(App.mApplication)
        runBlocking { HttpService().getToken().catch { CacheManager.token = (it as ParseExceptionExt).token }.collect() }
        CacheManager.setLoginUser("13800000000", "123456")
    }

    @After
    fun tearDown() {
        backend.stop()
        System.clearProperty("yoga.api.base")
    }

    /** Clicks a notification for the venue and returns the activity it opened. */
    private fun click(service: GTMessageService, venueId: String): String {
        // The service serves as its own context, and the payload is JSON that carries the venue
        // under ven_id.
        service.onNotificationMessageClicked(service, GTNotificationMessage("""{"ven_id":"$venueId"}"""))
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // Polls for up to ten seconds of wall time, idling the main looper every 20 ms, and
        // returns the first activity started.
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // nextStartedActivity removes the intent it returns, so the next click sees only its
            // own.
            app.nextStartedActivity?.let { return it.component!!.className }
            Thread.sleep(20)
        }
        // Ten seconds without a started activity fails the test.
        throw AssertionError("no activity opened")
    }

    @Test
    fun clickForAnotherVenueSwitchesVenueBeforeOpeningMain() {
        // create() runs the service's onCreate before any click.
        val service = Robolectric.buildService(GTMessageService::class.java).create().get()

        assertEquals(MainActivity::class.java.name, click(service, "101"))
        assertEquals("101", CacheManager.getLoginVenue()?.venId)

        // The click switches to a different venue before MainActivity opens.
        assertEquals(MainActivity::class.java.name, click(service, "102"))
        assertEquals("102", CacheManager.getLoginVenue()?.venId)

        // The venue already logged in opens MainActivity without switching.
        assertEquals(MainActivity::class.java.name, click(service, "102"))
        assertEquals("102", CacheManager.getLoginVenue()?.venId)
    }
}
