package com.example.administrator.yiqilianyogaapplication.other

/**
 * A page is in exactly one of these states at a time; loading show and hide are separate states.
 * A load sets Success and then HideLoading on one StateFlow, which keeps only its latest value, so
 * the view models yield() before HideLoading: the screen's collector takes the Success first, also
 * when the answer came before the load suspended.
 */
sealed class PageState {
    data object Success: PageState()
    data object Error: PageState()
    data object Empty: PageState()
    data object ShowLoading: PageState()
    data object HideLoading: PageState()
}
