package com.cyletix.lasting.v2.scenes.premium.fragments

import androidx.activity.result.contract.ActivityResultContracts
import com.garvovel.core.domain.model.User
import app.premium2.PremiumBaseActivity

class PremiumBoughtFragment : PremiumBaseActivity() {

    companion object {
        const val ZERO2 = 0
    }

    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }

    /**
     * Click listeners are attached only once a user has loaded. Before that, both toolbar buttons
     * do nothing.
     */
    override fun onUserLoaded(user: User) {
        binding!!.toolbar.actionButton.setOnClickListener {
            resultLauncher.switchToClass(this)
        }
        // Paired users get no pair action, and their listener is cleared so that a stale one
        // cannot fire.
        if (user.isPaired()) {
            binding!!.toolbar.pairButton.setOnClickListener(null)
        } else {
            binding!!.toolbar.pairButton.setOnClickListener { router().showSharedLinkBottomSheet() }
        }
    }

    override fun onPurchaseComplete() {
    }
}
