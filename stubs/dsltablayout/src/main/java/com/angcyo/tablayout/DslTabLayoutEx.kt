// Stand-in for DslTabLayout's top-level observeIndexChange (com.angcyo.tablayout, angcyo/DslTabLayout),
// for callers that import it by name; it registers the observer on the tab layout.
package com.angcyo.tablayout

fun DslTabLayout.observeIndexChange(action: (fromIndex: Int, toIndex: Int, reselect: Boolean, fromUser: Boolean) -> Unit) {
    observeIndexChange(action)
}
