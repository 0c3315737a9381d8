package app.flows

import app.navigation.HomeFlow

/**
 * What follows a valid organisation code on the login graph (the code screen's validation
 * observer, ClickHandlerLambda 10): the code has been checked, so the login screen comes next, as
 * OrganizationCodeFragment's own success path does ([HomeFlow.showLoginScreen]).
 */
object CodeNavigation {
    /** [code] is the checked code and [kind] the caller's entry (1: the organisation code screen); the login screen opens. */
    @JvmStatic
    fun submitCode(flow: HomeFlow, code: String, kind: Int) {
        flow.showLoginScreen()
    }
}
