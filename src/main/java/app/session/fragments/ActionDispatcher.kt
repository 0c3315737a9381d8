/*
 * Picks one of several callbacks by the integer `type` and runs it on the captured `payload` and
 * the call's argument. The callbacks are: filling a series-detail intent with recommendation
 * extras, passing a session page result to its view model, reacting to a user-load or
 * account-deletion resource in a settings fragment, configuring an HTTP client, and registering a
 * JSON converter. Each branch casts both values to the types it expects, so a mismatched type and
 * payload throws ClassCastException.
 */
package app.session.fragments

import android.content.Intent
import io.ktor.http.ContentType.Application as ApplicationTypes
import io.ktor.serialization.kotlinx.KotlinxSerializationConverter as JsonConverter
import app.resource.Resource
import app.resource.Status
import app.resource.message
import app.session.fragments.ClientConfigOfAny as ClientConfig
import kotlinx.serialization.json.Json as JsonFormat
import app.logging.LogTagFactory
import app.util2.logoutAndRedirect
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig as NegotiationConfig
import app.recommendation.cells.RecommendationCell
import app.settings.AccountSettingsFragment
import app.explore.coroutines.InitLambda
import com.bumptech.glide.ContextUtils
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
    /**
     * Type 1 returns the view model's own result; every other branch falls through to return Unit.
     */
    override fun invoke(argument: Any?): Any? {
        when (type) {
            0 -> {
                // Type 0 expects an Intent argument and writes three extras into it in place, with
                // the series id stored under the session id key.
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

            // A null resource is passed through to the view model unchanged.
            1 -> return (payload as SessionResultsViewModel).handleSessionPageResult(
                argument as Resource<*>?
            )

            2 -> {
                val fragment = payload as AccountSettingsFragment
                // A null resource is ignored; LOADING and statuses not listed do nothing.
                val resource = argument as Resource<*>?
                if (resource != null) {
                    when (resource.status) {
                        Status.LOADING -> {
                        }
                        // The user is shown only while the fragment's context is still valid, and
                        // only when the resource data is a non-null User.
                        Status.SUCCESS -> if (ContextUtils.isContextValid(fragment.context)) {
                            val user = resource.data as User?
                            if (user != null) {
                                fragment.showUser(user)
                            }
                        }
                        // Errors are shown without a context check, unlike the success path.
                        Status.ERROR -> fragment.showError(resource.error)
                        else -> {}
                    }
                }
            }

            3 -> {
                val fragment = payload as DeleteAccountFragment
                val resource = argument as Resource<*>?
                if (resource != null) {
                    when (resource.status) {
                        Status.LOADING -> {
                        }
                        // On success the view model logs out first, then the router redirects;
                        // both are skipped if the fragment's context is no longer valid.
                        Status.SUCCESS -> if (ContextUtils.isContextValid(fragment.context) && ContextUtils.isContextValid(fragment.context)) {
                            (fragment.viewModel as DeleteAccountViewModel).logout(true)
                            fragment.router.logoutAndRedirect(5)
                        }
                        Status.ERROR -> fragment.showError(resource.error)
                        else -> {}
                    }
                }
            }

            4 -> {
                // The caller's configuration block runs before the engine block is added, so the
                // engine setup is layered on top of it.
                val config = payload as (ClientConfig) -> Unit
                val clientConfig = argument as ClientConfig
                config(clientConfig)
                val engineBlock = InitLambda(7)
                // Chain the new engine block after the previously configured one
                @Suppress("UNCHECKED_CAST")
                (clientConfig as io.ktor.client.HttpClientConfig<io.ktor.client.engine.HttpClientEngineConfig>)
                    .engine { engineBlock.invoke(this) }
            }

            else -> {
                // Any type other than 0 to 4 lands here and expects a Json payload with a
                // content-negotiation config argument.
                val json = payload as JsonFormat
                val negotiationConfig = argument as NegotiationConfig
                val contentType = ApplicationTypes.Json
                // The converter wraps the supplied Json instance, so its settings govern encoding
                // and decoding.
                val converter = JsonConverter(json)
                // Registered for JSON and its +json variants (the default matcher of a JSON type).
                negotiationConfig.register(contentType, converter)
            }
        }
        return Unit
    }
}
