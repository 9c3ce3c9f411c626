package com.example.administrator.yiqilianyogaapplication.other

/**
 * A page is in exactly one of these states at a time; loading show and hide are separate states.
 */
sealed class PageState {
    data object Success: PageState()
    data object Error: PageState()
    data object Empty: PageState()
    data object ShowLoading: PageState()
    data object HideLoading: PageState()
}
