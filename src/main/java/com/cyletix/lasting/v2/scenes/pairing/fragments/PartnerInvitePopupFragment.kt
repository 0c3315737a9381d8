/*
 * A partner invite fragment used as a popup; it styles its host when that host is a
 * SessionActivity. It sets the binding's sending flag from fromSession and replaces the intro with
 * popup text. Inside a session, back does not dismiss the header.
 */
package com.cyletix.lasting.v2.scenes.pairing.fragments

import app.organisation.setStatusBarColor as changeStatusBarColor
import helpers.setLightStatusBar as makeStatusBarIconDark
import android.content.Context
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import appbar.AppBarState
import pairing.BasePartnerInviteFragment
import app.ui.binding.PartnerInviteBinding4 as PartnerInviteBinding
import com.cyletix.lasting.R

class PartnerInvitePopupFragment : BasePartnerInviteFragment() {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Other hosts get no header or status-bar changes from this fragment.
        if (context is SessionActivity) {
            context.apply {
                setupCloseHeader()
                changeStatusBarColor(2131100498)
                makeStatusBarIconDark()
            }
        }
    }

    override fun onViewReady() {
        super.onViewReady()
        (binding as PartnerInviteBinding).setSending(fromSession)
        (binding as PartnerInviteBinding).intro.setText(getString(R.string.partner_invite_popup_intro))
        // Inside a session, back must not dismiss the header; elsewhere the base fragment's header
        // state is kept.
        if (fromSession)
            (binding as PartnerInviteBinding).header.setAppBarState(AppBarState(dismissOnBack = false))
    }

    override fun getLocationEvent(): String {
        return getString(2132017469)
    }
}
