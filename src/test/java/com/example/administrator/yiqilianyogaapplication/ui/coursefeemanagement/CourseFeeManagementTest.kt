/*
 * Robolectric test showing that the course fee list and a single course's fee setting screen fill
 * from the test backend; each screen is started through its own start call via CourseTestKit.open
 * and polled until the expected text appears.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursefeemanagement

import com.example.administrator.yiqilianyogaapplication.TestSession
import com.example.administrator.yiqilianyogaapplication.http.bean.CourseManagementBean
import com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.CourseTestKit.awaitText
import com.example.administrator.yiqilianyogaapplication.ui.coursemanagement.CourseTestKit.open
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CourseFeeManagementTest {
    /** The fee screen lists the group courses; a course's screen shows each coach's fee. */
    @Test
    fun showsCoursesAndCoachFees() {
        TestSession.login()
        open(CourseFeeManagementActivity::class.java) { CourseFeeManagementActivity.start(it) }.awaitText("流瑜伽")
        val setting = open(CourseFeeSettingActivity::class.java) {
            // The bean is built by hand with id "1", so the setting screen asks the backend for
            // that course's coach fees and shows them.
            CourseFeeSettingActivity.start(it, CourseManagementBean(id = "1", name = "流瑜伽", ltime = "60"))
        }
        setting.awaitText("王静")
        setting.awaitText("130")
    }
}
