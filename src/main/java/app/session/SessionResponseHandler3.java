/*
 * Handles a webservice reply for a PageFragment2. A non-null network error leads to addToCalendar.
 * Otherwise the error response goes to the shared common-error handling, provided the fragment
 * still has a context. Loading is hidden on both paths.
 */
package app.session;

import android.content.Context;

import com.cyletix.lasting.legacy.webservice.data.base.ErrorResponseExtensionsKt;
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceCoreResponseHandler;

import app.error.dto.ErrorResponse;
import app.error.dto.NetworkError;

public final class SessionResponseHandler3 implements WebserviceCoreResponseHandler {

    public final PageFragment2 fragment;

    public SessionResponseHandler3(PageFragment2 pageFragment) {
        this.fragment = pageFragment;
    }

    @Override // com.cyletix.lasting.legacy.webservice.data.base.WebserviceCoreResponseHandler
    public final void handleResponse(NetworkError networkError, ErrorResponse errorResponse) {
        PageFragment2 pageFragment = this.fragment;
        if (networkError != null) {
            pageFragment.addToCalendar();
        } else {
            // getContext returns null once the fragment is detached; error handling is then
            // skipped, but hideLoading still runs.
            Context context = pageFragment.getContext();
            if (context != null) {
                ErrorResponseExtensionsKt.handleCommonErrors(errorResponse, context);
            }
        }
        pageFragment.hideLoading();
    }
}
