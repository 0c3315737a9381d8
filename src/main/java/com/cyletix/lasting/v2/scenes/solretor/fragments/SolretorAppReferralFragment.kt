/*
 * When the referral step is ready, control moves on: inside a SessionActivity its next action
 * runs; in any other activity the router is cast to EmptyProfileFlow and that activity finishes.
 */
package com.cyletix.lasting.v2.scenes.solretor.fragments

import app.navigation.EmptyProfileFlow
import app.solretor.referral.SolretorAppReferralBaseFragment
import com.cyletix.lasting.legacy.ui.session.SessionActivity

class SolretorAppReferralFragment : SolretorAppReferralBaseFragment(){

    override fun onReferralReady() {
        // A detached fragment has no activity, so nothing happens then.
        activity?.let {
            when (it) {
                is SessionActivity -> it.runNextAction()
                else -> {
                    val router = getRouter() as EmptyProfileFlow
                    router.finishActivity()
                }
            }
        }
    }

}
