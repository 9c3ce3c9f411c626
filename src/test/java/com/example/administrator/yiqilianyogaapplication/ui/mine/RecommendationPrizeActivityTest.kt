/*
 * Checks the referral reward screen: it waits for the invited venues from the backend, verifies
 * the other names, a status label and the phone column head are shown, then taps 分享 and waits for
 * both share choices.
 */
package com.example.administrator.yiqilianyogaapplication.ui.mine

import com.example.administrator.yiqilianyogaapplication.TestServer
import com.example.administrator.yiqilianyogaapplication.TestSession
import com.example.administrator.yiqilianyogaapplication.UserTap.tap
import com.example.administrator.yiqilianyogaapplication.ui.main.open
import com.example.administrator.yiqilianyogaapplication.ui.main.shows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** "recommend and earn rewards" lists the venues the admin invited under the column heads; 分享 opens the share choices. */
@RunWith(RobolectricTestRunner::class)
class RecommendationPrizeActivityTest {
    @Test
    fun listsInvitedVenues() {
        TestSession.login()
        val screen = open(RecommendationPrizeActivity::class.java)
        val root = screen.window.decorView
        // The list loads asynchronously, so the first name is awaited before the remaining texts
        // are checked in one assertion.
        TestServer.await { root.shows("赵敏") }
        assertTrue(root.shows("周芷") && root.shows("已购买") && root.shows("手机号"))
        // The share choices appear in a separate panel, so they are awaited rather than asserted
        // at once.
        tap(screen, "分享")
        TestServer.await { root.shows("微信好友") && root.shows("朋友圈") }
    }
}
