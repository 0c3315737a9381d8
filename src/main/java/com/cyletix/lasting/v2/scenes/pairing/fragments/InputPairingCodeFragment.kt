/*
 * A screen for typing a partner's pairing code, or having it filled in from the last path segment
 * of the link that opened the activity. The screen's location name decides what a successful
 * pairing does. It is set in order: the pairing default, then any LOCATION_EXTRA argument, then
 * the deep-link name when a code came from a link. That name lives in the companion object, so
 * every instance shares it.
 */
package com.cyletix.lasting.v2.scenes.pairing.fragments

import app.util.logTag
import app.logging.Logger
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.cyletix.lasting.v2.scenes.pairing.vm.PartnerPairViewModel
import com.garvovel.core.utils.analytics.Values
import appbar.AppBarState
import app.ui.base.BaseFragment
import app.ui.binding.PairingBindingBase
import app.navigation.PartnerRouter
import app.ui.navigation.BaseRouter
import com.cyletix.lasting.R
import app.resource.Resource
import com.garvovel.core.domain.model.User
import app.resource.Status
import app.session.ClickHandlerLambda

class InputPairingCodeFragment : BaseFragment<PartnerPairViewModel>(PartnerPairViewModel::class) {

    /**
     * Stays null unless the activity's intent data has at least one path segment.
     */
    var pairingCode: String? = null

    /** The host's router (the delayed "leave the code screen" step calls it so). */
    fun router(): BaseRouter = router

    override fun getLayoutId(): Int = R.layout.fragment_input_pairing_code

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val intentData = activity?.intent?.data
        intentData?.let { uri ->
            try {
                // For a path /pair/AB-12 the segments are pair and AB-12, so the code becomes
                // AB-12. Any exception here is logged and the code stays unset.
                if (uri.pathSegments.isNotEmpty()) pairingCode = uri.pathSegments.last().toString()
            } catch (e: Exception) {
                Logger.tag(this.logTag).error(e)
            }
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewReady() {
        super.onViewReady()
        locationName = Values.LOCATION_PAIRING.displayName
        arguments?.let {
            // A missing LOCATION_EXTRA value falls back to the pairing default rather than keeping
            // an older value.
            locationName = it.getString("LOCATION_EXTRA") ?: Values.LOCATION_PAIRING.displayName
        }
        (binding as PairingBindingBase).apply {
            header.setAppBarState(
                AppBarState(
                    rightButtonClickListener = { (getRouter() as PartnerRouter).showPartnerInvite() }, dismissOnBack = true
                )
            )
            // Blank codes are skipped, so a link ending in whitespace leaves both the field and
            // the location name unchanged.
            if (!pairingCode.isNullOrBlank()) {
                locationName = Values.LOCATION_DEEP_LINK.displayName
                pairingCode?.let {
                    // Dashes are stripped before filling the field, so AB-12 becomes AB12.
                    this.codeView.setCode(it.replace("-", ""))
                }
            }
        }
        with(viewModel as PartnerPairViewModel) {
            userResult().observe(viewLifecycleOwner, Observer {
                it?.let { user ->
                    if (((user as? Resource<*>)?.data as? User)?.partnerCode?.isEmpty() == true) {
                        fetchUserInfo()
                        (getRouter() as PartnerRouter).showPartnerInvite()
                    }
                }
            })
        }
    }

    /**
     * The screen's pair view model drives its binding (error text, progress, footer); the footer submits the typed code,
     * and the pairing result is heard here: a link's code shows the paired screen in place, a typed one opens it.
     */
    override fun bindViewModel() {
        val pairBinding = binding as PairingBindingBase
        pairBinding.setPairViewModel(viewModel)
        pairBinding.setBusy(true)
        // The code is read from the field at each click, so later edits are what gets submitted.
        pairBinding.footer.root.setOnClickListener { viewModel.pairUser(pairBinding.codeView.getCode()) }
        viewModel.pairingResult().observe(viewLifecycleOwner) { result ->
            ClickHandlerLambda(21, this).invoke(result)
            // A success opens the paired scene only for screens not entered through a link. Under
            // the deep-link location name nothing further happens here.
            if ((result as? Resource<*>)?.status == Status.SUCCESS && locationName != Values.LOCATION_DEEP_LINK.displayName) showPartnerInvite()
        }
    }

    fun getLocationEvent(): String = locationName

    /** Paired through a link: the paired screen takes the code screen's place. */
    fun onPairingCompleted() {
        (getRouter() as PartnerRouter).showPairedScene(true, false)
    }

    /**
     * Refreshes the user before showing the paired scene with flags false and true, the reverse of
     * onPairingCompleted.
     */
    fun showPartnerInvite() {
        (viewModel as PartnerPairViewModel).fetchUserInfo()
        (getRouter() as PartnerRouter).showPairedScene(false, true)
    }

    companion object {
        /**
         * Static state: it outlives each fragment and is overwritten by every onViewReady, so the
         * last screen to become ready decides its value.
         */
        var locationName: String = Values.LOCATION_PAIRING.displayName
    }
}
