/*
 * Completes a retried chat send on the view model. The error goes to the legacy error handling;
 * otherwise the chat is redrawn from a mutable copy of the cached messages.
 */
package com.cyletix.lasting.message

import app.di.ServiceLocator
import app.error.dto.ErrorResponse
import app.error.dto.NetworkError
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceCoreResponseHandler

/**
 * The answer of a message sent again (kind 4 = the chat's retry, as SessionResponseHandler's 4 is
 * the first send). ApiCallback has already put a returned message into the cache, so the chat is
 * redrawn from it; a failure shows its error. Either way the progress indicator goes.
 */
class MessageRetryHandler(private val kind: Int, private val viewModel: CommonMessageViewModel) :
    WebserviceCoreResponseHandler {

    override fun handleResponse(response: NetworkError?, error: ErrorResponse?) {
        (viewModel.mReactionListener as chat.ChatView).showProgress(false)
        if (error != null) {
            viewModel.handleLegacyErrors(error)
        } else {
            viewModel.handleMessageChanges(ServiceLocator.sessionCache().messages().toMutableList())
        }
    }
}
