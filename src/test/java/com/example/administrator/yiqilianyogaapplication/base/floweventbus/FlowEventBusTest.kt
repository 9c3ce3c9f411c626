/*
 * Each test subscribes through received, posts, idles the main looper and compares what each
 * subscriber collected. JUnit makes a new instance for each test, so every test has its own bus
 * and sticky state.
 */
package com.example.administrator.yiqilianyogaapplication.base.floweventbus

import android.app.Application
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FlowEventBusTest {
    private val bus = FlowEventBus.create()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun received(
        receiveSticky: Boolean = false,
        filter: (String) -> Boolean = { true }
    ): MutableList<String> {
        val got = mutableListOf<String>()
        bus.subscribe<String>(receiveSticky = receiveSticky, filter = filter) { got += it }
        // Idling right after subscribing lets a sticky event reach the list before the list is
        // returned.
        idle()
        return got
    }

    @Test
    fun postReachesSubscriberThroughFilters() {
        val all = received()
        // Keeps strings longer than one character that do not start with "x". "a" fails the length
        // test and "xy" fails the prefix test, so only "ab" is left.
        val combined = AndEventFilter(
            LambdaEventFilter<String> { it.length > 1 },
            NotEventFilter(filter<String> { it.startsWith("x") })
        )
        val filtered = received(filter = combined::accept)
        // An OrEventFilter with no filters accepts nothing.
        val none = received(filter = OrEventFilter<String>()::accept)

        listOf("a", "ab", "xy").forEach { bus.post(it) }
        idle()

        assertEquals(listOf("a", "ab", "xy"), all)
        assertEquals(listOf("ab"), filtered)
        assertEquals(emptyList<String>(), none)
    }

    @Test
    fun stickyEventGoesOnlyToStickySubscribersUntilRemoved() {
        bus.post("old", isSticky = true)
        // The second sticky post replaces the first, so a sticky subscriber gets only "latest".
        bus.post("latest", isSticky = true)
        idle()

        assertEquals(listOf("latest"), received(receiveSticky = true))
        assertEquals(emptyList<String>(), received())

        // Removal is by type; a sticky subscriber added after it gets nothing.
        bus.removeStickyEvent<String>()
        assertEquals(emptyList<String>(), received(receiveSticky = true))
    }

    @Test
    fun interceptorDropsEventAndListenerSeesNormalPriority() {
        val published = mutableListOf<EventWrapper<*>>()
        val intercepted = mutableListOf<Any>()
        configureEventBus(bus) {
            // The interceptor returns true for "blocked", which drops that event and reports it to
            // listeners as intercepted.
            interceptors { custom { it.data == "blocked" } }
            listeners {}
        }
        bus.addListener(object : EventListener {
            override fun onEventPublished(event: EventWrapper<*>) { published += event }
            override fun onEventIntercepted(event: EventWrapper<*>) { intercepted += event.data }
        })
        val got = received()

        bus.post("blocked")
        bus.post("passed")
        idle()

        assertEquals(listOf("passed"), got)
        assertEquals(listOf<Any>("blocked"), intercepted)
        // Only "passed" is published, and a plain post carries NORMAL priority.
        assertEquals(EventPriority.NORMAL, published.single().priority)
    }

    @Test
    fun delayedPostArrivesAfterItsDelayAndDuplicatesAreDropped() {
        val got = received()

        DelayedEventPoster.post(bus, "later", 200)
        idle()
        assertEquals(emptyList<String>(), got)
        // Real time passes here, three times the delay, before the looper runs what became due.
        Thread.sleep(600)
        idle()
        assertEquals(listOf("later"), got)

        // The nanoTime suffix keeps the value apart from anything posted before.
        val once = "dedup-${System.nanoTime()}"
        // The second identical post falls within the window given to deduplicate and is dropped.
        repeat(2) { bus.postEvent(once) { deduplicate(10_000) } }
        idle()
        assertEquals(listOf("later", once), got)
    }
}
