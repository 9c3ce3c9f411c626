/*
 * Timber debug tree that tags each log with the calling source file and line, such as
 * "(Foo.kt:42)", so the log entry points back to the call site.
 */
package com.example.administrator.yiqilianyogaapplication.other

import android.os.Build
import timber.log.Timber

/**
 * 调试日志：以“(文件名:行号)”作为 Tag
 */
class DebugLoggerTree: Timber.DebugTree() {
    companion object {
        private const val MAX_TAG_LENGTH = 23
    }

    override fun createStackElementTag(element: StackTraceElement): String {
        var tag = "(${element.fileName}:${element.lineNumber})"
        // Before Android O, tags longer than 23 characters are cut to 23. On O and later, the full
        // tag is kept.
        if (tag.length > MAX_TAG_LENGTH && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            tag = tag.substring(0, MAX_TAG_LENGTH)
        }
        return tag
    }
}
