package app.session.fragments

import android.content.Intent
import app.content.ApplicationTypes
import app.content.TypeMatcher
import app.converters.JsonConverter
import app.data.Resource
import app.http.ChainedConfigBlock
import app.http.ClientConfig
import app.json.JsonFormat
import app.logging.LogTagFactory
import app.negotiation.ConverterEntry
import app.negotiation.ExactTypeMatcher
import app.negotiation.JsonTypeMatcher
import app.negotiation.NegotiationConfig
import app.recommendation.cells.RecommendationCell
import app.settings.AccountSettingsFragment
import app.explore.coroutines.InitLambda
import com.bumptech.glide.c_2
import com.cyletix.lasting.v2.scenes.session.vm.SessionResultsViewModel
import com.cyletix.lasting.v2.scenes.settings.fragments.DeleteAccountFragment
import com.cyletix.lasting.v2.scenes.settings.vm.DeleteAccountViewModel
import com.garvovel.core.domain.model.User
import com.garvovel.core.utils.analytics.Values

/**
 * Runs the action selected by [type] on [payload] and the invocation argument.
 */
class ActionDispatcher(
    val type: Int,
    val payload: Any
) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? {
        // The type value picks the branch, and every branch except 1 returns Unit.
        when (type) {
            // Type 0 fills a SeriesActivity intent from a recommendation cell, so this path adds
            // the same extras as the other launch route.
            0 -> {
                val cell = payload as RecommendationCell
                (argument as Intent).apply {
                    putExtra(
                        "LOCATION_EXTRA",
                        Values.LOCATION_RECOMMENDATIONS_PAGE.displayName
                    )
                    putExtra(
                        "SESSION_ID_EXTRA",
                        cell.seriesId
                    )
                    putExtra("FROM_RECOMMENDATIONS_EXTRA", true)
                }
            }

            1 -> return (payload as SessionResultsViewModel).handleSessionPageResult(
                argument as Resource<*>?
            )

            2 -> {
                val fragment = payload as AccountSettingsFragment
                val resource = argument as Resource<*>?
                if (resource != null) {
                    when (resource.status) {
                        Resource.Status.LOADING -> {
                        }
                        // A successful user load only reaches the fragment when this check on its
                        // context passes; a null user is ignored.
                        Resource.Status.SUCCESS -> if (c_2.w0(fragment.context)) {
                            val user = resource.data as User?
                            if (user != null) {
                                fragment.showUser(user)
                            }
                        }
                        // LOADING is ignored and ERROR forwards the resource message to the
                        // fragment.
                        Resource.Status.ERROR -> fragment.showError(resource.message)
                    }
                }
            }

            3 -> {
                val fragment = payload as DeleteAccountFragment
                val resource = argument as Resource<*>?
                if (resource != null) {
                    when (resource.status) {
                        Resource.Status.LOADING -> {
                        }
                        // After a successful deletion the view model logs out and the router opens
                        // screen 5.
                        Resource.Status.SUCCESS -> if (c_2.w0(fragment.context) && c_2.w0(fragment.context)) {
                            (fragment.viewModel as DeleteAccountViewModel).logout(true)
                            LogTagFactory.openScreen(fragment.router, 5)
                        }
                        Resource.Status.ERROR -> fragment.showError(resource.message)
                    }
                }
            }

            // Type 4 runs the caller's config first, then wraps the existing engine block so it
            // still runs before the new one.
            4 -> {
                val config = payload as (ClientConfig) -> Unit
                val clientConfig = argument as ClientConfig
                config(clientConfig)
                val engineBlock = InitLambda(7)
                // Chain the new engine block after the previously configured one
                val previousEngineConfig = clientConfig.engineConfig
                // The previous block is cast to a function, so it must already be set to one here.
                clientConfig.engineConfig =
                    ChainedConfigBlock(previousEngineConfig as (Any?) -> Unit, engineBlock, 0)
            }

            else -> {
                val json = payload as JsonFormat
                val negotiationConfig = argument as NegotiationConfig
                val contentType = ApplicationTypes.json
                val converter = JsonConverter(json)
                val matcher: TypeMatcher =
                    if (contentType == ApplicationTypes.json) JsonTypeMatcher else ExactTypeMatcher(contentType)
                negotiationConfig.registrations.add(ConverterEntry(converter, contentType, matcher))
            }
        }
        return Unit
    }
}
