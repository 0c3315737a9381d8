/*
 * Hosts the partner pairing screens and decides which one to open from the launching intent.
 * onResume reads one of three boolean extras, hands it to PartnerRouter and removes it, so
 * returning to the activity does not replay the scene. onStart checks two link sources, the
 * intent's own data and a Firebase dynamic link. Both go through handleDeepLink, which starts
 * pairing when the link names pair. finish reopens MainActivity when this activity is the only one
 * in its task.
 */
package com.cyletix.lasting.v2.scenes.pairing

import app.util.logTag
import app.logging.Logger
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import base.BaseActivity
import com.cyletix.lasting.v2.scenes.main.MainActivity
import com.garvovel.core.utils.analytics.Values
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks as ElementEncoder
import app.navigation.PartnerRouter
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class PartnerPairingActivity : BaseActivity() {

    /**
     * The router is built with this activity as its parameter, so its scenes are shown in this
     * activity.
     */
    private val partnerRouter: PartnerRouter by inject { parametersOf(this) }

    override fun getRouter(): PartnerRouter = partnerRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Coming from a session slides in from the right; any other entry uses the sub-screen
        // slide with no exit animation for the screen below.
        if (intent.getBooleanExtra("FROM_SESSION_EXTRA", false)) {
            overridePendingTransition(com.cyletix.lasting.R.anim.slide_from_right, com.cyletix.lasting.R.anim.slide_out_left)
        } else overridePendingTransition(com.cyletix.lasting.R.anim.slide_show_subscreen, com.cyletix.lasting.R.anim.anim_no_anim)
        setContentView(2131558433)
    }

    override fun onResume() {
        super.onResume()
        // Only the first matching extra is handled. If both SHOW_PARTNER_INVITE and
        // SHOW_PARTNER_PAIRED are set, the invite shows now and the paired extra is left in place,
        // so it is shown on the next resume.
        when {
            intent.getBooleanExtra("SHOW_PARTNER_INVITE", false) -> {
                partnerRouter.showPartnerInvite()
                intent.removeExtra("SHOW_PARTNER_INVITE")
            }

            intent.getBooleanExtra("SHOW_PARTNER_INVITE_IDEAS", false) -> {
                partnerRouter.showPreFills()
                intent.removeExtra("SHOW_PARTNER_INVITE_IDEAS")
            }

            intent.getBooleanExtra("SHOW_PARTNER_PAIRED", false) -> {
                val fromPopup = intent.getBooleanExtra("FROM_POPUP_EXTRA", false)
                partnerRouter.showPairedScene(true, fromPopup)
                intent.removeExtra("SHOW_PARTNER_PAIRED")
                // The popup flag is only meaningful with the paired scene, so it is cleared along
                // with it.
                intent.removeExtra("FROM_POPUP_EXTRA")
            }
        }
    }

    override fun finish() {
        // When nothing lies beneath this activity, as when a link opened it directly, the main
        // screen is started first, so closing pairing does not leave the app.
        if (isTaskRoot) {
            val homeIntent = Intent(this, MainActivity::class.java)
            homeIntent.data = null
            startActivity(homeIntent)
        }
        super.finish()
        // Set after super.finish so the exit uses the sub-screen hide slide.
        overridePendingTransition(com.cyletix.lasting.R.anim.anim_no_anim, com.cyletix.lasting.R.anim.slide_hide_subscreen)
    }

    override fun onStart() {
        super.onStart()
        if (intent.data != null) {
            intent.data?.let {
                handleDeepLink(it)
                // Clearing the data stops the same link from being handled again on the next
                // onStart.
                intent.data = null
            }
        }
        // The lookup runs on every start. The listeners are registered against this activity, so
        // they are dropped when it stops, and a failure is only logged.
        ElementEncoder.getInstance().getDynamicLink(intent).apply {
            addOnSuccessListener(this@PartnerPairingActivity) { linkData ->
                linkData?.link?.let { handleDeepLink(it) }
            }
            addOnFailureListener(this@PartnerPairingActivity) { e ->
                Logger.tag(this@PartnerPairingActivity.logTag).error(e)
            }
        }
    }

    fun handleDeepLink(uri: Uri) {
        // A link whose host is pair matches, as does one whose whole path is /pair; a path such as
        // /pair/123 does not.
        if (uri.host == "pair" || uri.path == "/pair") {
            // Only the deep-link location name is passed on; nothing from the uri itself reaches
            // the router.
            partnerRouter.tryPairWithToken(Values.LOCATION_DEEP_LINK.displayName)
        }
    }

    companion object {
        /** Read by the Java callback adapter this activity builds (a class-init read); it carries no state. */
        const val defaultFlag = 0
    }
}
