/*
 * A view model that only keeps the listener it is constructed with, with no behaviour of its own.
 */
package com.cyletix.lasting.session.vm

import listeners.SettingsItemListener as ReactionListener
import com.cyletix.lasting.common.base.BaseViewModel

class PreFilledNotesViewModel(private val mReactionListener: ReactionListener) : BaseViewModel()
