/*
 * A fragment showing one selectable option per ConversationTopic, with STRESS marked as
 * recommended and the fragment acting as each option's callback holder. It styles its host on
 * attach according to the host's type and resets the status bar on detach. An arguments flag marks
 * whether it was opened from recommendations.
 */
package com.cyletix.lasting.v2.scenes.pairing.fragments

import app.organisation.setWhiteBackground as backgroundWhiteColor
import app.organisation.setStatusBarColor as changeStatusBarColor
import helpers.setLightStatusBar as makeStatusBarIconDark
import android.content.Context
import android.view.LayoutInflater
import prefill.PreFillCallbackHolder
import app.view.PreFillOptionView
import com.bumptech.glide.ContextUtils
import com.cyletix.lasting.legacy.ui.session.SessionActivity
import com.cyletix.lasting.v2.scenes.pairing.PartnerPairingActivity
import app.conversation.topic.ConversationTopic
import pairing.PartnerPreFillClickListener
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult as ResultContract
import app.ui.binding.FlexTagsBinding
import app.ui.binding.ListItemBinding
import prefill.PreFillOption
import app.ui.base.RouterBindingFragment
import app.navigation.PartnerRouter
import com.cyletix.lasting.R

class PartnerPreFillFragment : RouterBindingFragment<PartnerRouter, FlexTagsBinding>(),
    PreFillCallbackHolder {
    override fun getLayoutId(): Int = R.layout.fragment_partner_prefill

    /**
     * Registered during construction, as the activity-result API requires registration before the
     * fragment starts; any result is ignored.
     */
    val activityLauncher = registerForActivityResult(
        ResultContract()
    ) { }

    var fromRecommendations = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Session hosts get the close header and status-bar styling; the pairing activity only
        // gets a white background.
        when (context) {
            is SessionActivity -> {
                context.setupCloseHeader()
                context.changeStatusBarColor(2131100498)
                context.makeStatusBarIconDark()
            }

            is PartnerPairingActivity -> context.backgroundWhiteColor()
        }
    }

    override fun onDetach() {
        super.onDetach()
        activity?.apply {
            // The close header is reset only for session hosts, but the status-bar colour and dark
            // icons are reapplied to any host.
            if (this is SessionActivity) this.setupCloseHeader()
            changeStatusBarColor(2131100498)
            makeStatusBarIconDark()
        }
    }

    override fun onViewReady() {
        arguments?.apply {
            fromRecommendations = getBoolean("FROM_RECOMMENDATIONS_EXTRA", false)
        }
        binding!!.apply {
            // The binding's selected flag mirrors the recommendations flag, which is false when
            // there are no arguments.
            selected = fromRecommendations
            val recommendedTopic = ConversationTopic.STRESS
            val context = requireContext()
            // Options are built only for a valid context; otherwise the layout keeps whatever
            // views it already had.
            if (ContextUtils.isContextValid(context)) {
                // Cleared first, so a repeated onViewReady does not add a second set of options.
                tagsLayout.removeAllViews()
                ConversationTopic.values().forEach { topic ->
                    val optionView = PreFillOptionView(context, null, 0, 0)
                    optionView.mBinding =
                        ListItemBinding.inflate(LayoutInflater.from(context), optionView, true)
                    optionView.bind(
                        PreFillOption(
                            topic,
                            topic == recommendedTopic,
                            this@PartnerPreFillFragment
                        )
                    )
                    binding!!.tagsLayout.addView(optionView)
                }
                // The recommended topic is passed on after all options exist, so its tag data is
                // set last.
                setTagData(recommendedTopic)
            }
            // One listener class serves both views; index 0 is the icon and 1 the label.
            iconView.setOnClickListener(
                PartnerPreFillClickListener(this@apply, this@PartnerPreFillFragment, 0)
            )

            labelView.setOnClickListener(
                PartnerPreFillClickListener(this@apply, this@PartnerPreFillFragment, 1)
            )
        }
    }
}
