/*
 * Holds a week's timetable for display: a title array and a two-dimensional grid of course beans.
 */
package com.example.administrator.yiqilianyogaapplication.ui.coursetimetable

import com.example.administrator.yiqilianyogaapplication.http.bean.RankingCourseDataBean

data class WeekTimeTableUiData(val titleArray: Array<String>, val dataContent: Array<Array<RankingCourseDataBean>>) {

    // Arrays are compared by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as WeekTimeTableUiData
        if (!titleArray.contentEquals(other.titleArray)) return false
        // Nested rows are compared element by element, using the bean's own equals.
        if (!dataContent.contentDeepEquals(other.dataContent)) return false
        return true
    }

    override fun hashCode(): Int {
        var result = titleArray.contentHashCode()
        // Built from the same contents that equals compares, so equal objects get equal hashes.
        result = 31 * result + dataContent.contentDeepHashCode()
        return result
    }
}
