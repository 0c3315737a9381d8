/*
 * Wraps another WebserviceCoreResponseHandler and passes each network error and error response
 * straight to it. Both branches of the kind switch forward identically, and a null delegate turns
 * the call into a no-op.
 */
package app.notes;

import com.cyletix.lasting.legacy.webservice.data.base.WebserviceCoreResponseHandler;

import app.error.dto.ErrorResponse;
import app.error.dto.NetworkError;

public final class DelegatingResponseHandler implements WebserviceCoreResponseHandler {

    public final WebserviceCoreResponseHandler delegate;
    /**
     * Selects the switch branch in handleResponse; no value changes what is forwarded or to whom.
     */
    public final int kind;

    public DelegatingResponseHandler(WebserviceCoreResponseHandler responseHandler, int kind) {
        this.kind = kind;
        this.delegate = responseHandler;
    }

    @Override
    public final void handleResponse(NetworkError networkError, ErrorResponse errorResponse) {
        switch (this.kind) {
            case 0:
                WebserviceCoreResponseHandler handler = this.delegate;
                if (handler != null) {
                    handler.handleResponse(networkError, errorResponse);
                    return;
                }
                return;
            default:
                WebserviceCoreResponseHandler delegate = this.delegate;
                if (delegate != null) {
                    delegate.handleResponse(networkError, errorResponse);
                    return;
                }
                return;
        }
    }
}
