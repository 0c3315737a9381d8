/*
 * Wires the premium-bought screen's toolbar once the user loads, and opens the partner pairing
 * activity in one of its scenes, each chosen by a boolean intent extra. The action button
 * delegates to a SwitchClickListener built from the user and this fragment. For unpaired users the
 * pair button opens the invite scene through a private router extension, and for paired users it
 * is cleared. goToPairing opens the paired scene instead.
 */
package com.cyletix.lasting.v2.scenes.premium.fragments

import androidx.activity.result.contract.ActivityResultContracts
import android.content.Intent
import app.session.SwitchClickListener
import com.cyletix.lasting.v2.scenes.pairing.PartnerPairingActivity
import com.garvovel.core.domain.model.User
import app.premium2.PremiumBoughtBaseFragment
import app.navigation.SplashModule
import app.logging.Logger
import app.logging.LogTagFactory

class PremiumBoughtFragment : PremiumBoughtBaseFragment() {

    companion object {
        const val ZERO2 = 0
    }

    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }

    override fun onUserLoaded(user: User) {
        binding!!.toolbar.actionButton.setOnClickListener {
            SwitchClickListener(user, 9, this@PremiumBoughtFragment).onClick(it)
        }
        if (user.isPaired) {
            // Setting null drops any listener that an earlier call set while the user was
            // unpaired.
            binding!!.toolbar.pairButton.setOnClickListener(null)
        } else {
            binding!!.toolbar.pairButton.setOnClickListener { router().showSharedLinkBottomSheet() }
        }
    }

    override fun onPurchaseComplete() {
    }

    /** A paired user's way on from the premium-bought screen: the pairing activity's paired scene. */
    fun goToPairing() {
        startActivity(Intent(requireContext(), PartnerPairingActivity::class.java).putExtra("SHOW_PARTNER_PAIRED", true))
    }
}

/** The invite-your-partner sheet over the premium screens: the pairing activity's invite scene. */
private fun SplashModule.showSharedLinkBottomSheet() {
    Logger.instance.setTag(LogTagFactory.create(this))
    Logger.instance.log("show partner invite")
    activity.startActivity(Intent(activity, PartnerPairingActivity::class.java).putExtra("SHOW_PARTNER_INVITE", true))
}
