/*
 * Turns Retrofit results into calls on a legacy response handler plus event-bus posts. A network
 * failure becomes an ErrorResponse with no message. A successful response passes on a NetworkError
 * body, or nothing. A failed response has its error body decoded against three JSON shapes (a
 * detail list, a message object, a plain error field), falling back to the HTTP status message.
 * Each outcome is posted on the default EventBus before the handler, when present, is called, and
 * a 401 also sends the user to the login screen and resets the app manager.
 */
package app.network.api;

import android.content.Context;
import android.content.Intent;

import com.cyletix.lasting.MainApplication;
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceCoreResponseHandler;
import com.cyletix.lasting.v2.scenes.login.LoginActivity;
import com.garvovel.core.base.RequestException;

import java.net.HttpURLConnection;
import java.net.UnknownHostException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import app.error.dto.ErrorDetail;
import app.error.dto.ErrorDetailResponse;
import app.error.dto.ErrorMessageResponse;
import app.error.dto.ErrorResponse;
import app.error.dto.NetworkError;

import app.startup2.AppContext;
import kotlinx.serialization.json.Json;
import kotlin.text.StringsKt;
import app.net.JsonHolder;
import okhttp3.ResponseBody;
import app.config.SceneConfigurator;
import app.di.ServiceLocator;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ApiCallback implements Callback {

    /**
     * May be null, as DeviceInfoService passes it; every callback path checks it before calling
     * handleResponse.
     */
    public final WebserviceCoreResponseHandler responseHandler;
    public final BaseApiService api;

    public ApiCallback(WebserviceCoreResponseHandler responseHandler, BaseApiService api) {
        this.responseHandler = responseHandler;
        this.api = api;
    }

    /**
     * Invoked when a network failure occurs or an unexpected exception occurred
     * creating the request or processing the response.
     */
    @Override
    public final void onFailure(Call call, Throwable t) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(t, "t");

        // The error has no message, and its status code is set only for an unknown host, so other
        // failures such as timeouts keep whatever default ErrorResponse gives.
        ErrorResponse error = new ErrorResponse(null);
        if (t instanceof UnknownHostException) {
            error.statusCode = HttpURLConnection.HTTP_INTERNAL_ERROR;
        }
        // Subscribers see the error before the handler does, and they see it even when no handler
        // was supplied.
        EventBus.getDefault().post(error);
        WebserviceCoreResponseHandler responseHandler = this.responseHandler;

        if (responseHandler != null) {
            responseHandler.handleResponse(null, error);
        }
    }

    /**
     * Invoked for a received HTTP response.
     * <p>
     * Note: An HTTP response may still indicate an application-level failure such as a 404 or 500.
     * Call {@link Response#isSuccessful()} to determine if the response indicates success.
     */
    @Override
    public final void onResponse(Call call, Response response) {
        // Checked exceptions, e.g. from reading the error body, are passed on unchecked.
        try {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(call, "call");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");

            if (response.isSuccessful()) {
                // Only a body that is itself a NetworkError is posted and passed on; any other
                // successful body, including a null one, reaches the handler as two nulls.
                if (response.body() != null && response.body() instanceof NetworkError) {
                    NetworkError data = (NetworkError) response.body();
                    EventBus.getDefault().post(data);
                    if (responseHandler != null) {
                        responseHandler.handleResponse(data, null);
                    }
                } else {
                    if (responseHandler != null) {
                        responseHandler.handleResponse(null, null);
                    }
                }
            } else {
                ErrorResponse error;
                ResponseBody errorBody = response.errorBody();
                // string() reads the whole error body in one go; a missing body becomes an empty
                // string so the checks below need no null case.
                String errorResponseJson = errorBody != null ? errorBody.string() : null;
                if (errorResponseJson == null) {
                    errorResponseJson = "";
                }

                // An empty error body only carries the status code.
                if (StringsKt.isBlank(errorResponseJson)) {
                    error = new ErrorResponse(null);
                    error.statusCode = response.code();
                } else if (StringsKt.contains(errorResponseJson, "detail", false)) {
                    // Trying to parse the error detail format.
                    try {
                        Json json = JsonHolder.json;
                        // Only the first entry's detail is used: if the first entry's detail is
                        // "Expired", the message is "Expired" and later entries are ignored, while
                        // an empty or missing list falls back to the status message.
                        List list = ((ErrorDetailResponse) json.decodeFromString(ErrorDetailResponse.Companion.serializer(), errorResponseJson)).errors;
                        String detail = null;
                        if (list != null && !list.isEmpty()) {
                            detail = ((ErrorDetail) kotlin.collections.CollectionsKt.first(list)).detail;
                        }

                        if (detail != null) {
                            error = new ErrorResponse(detail);
                        } else {
                            error = new ErrorResponse(response.message());
                        }
                    } catch (Exception e) {
                        // Falling back to the error message format.
                        if (e instanceof RequestException.ServerException) {
                            error = new ErrorResponse(response.message());
                        } else {
                            // A body matching neither format falls back to the status message.
                            Json json = JsonHolder.json;
                            String parsedMessage = null;
                            try {
                                // A body that mentions "detail" but is not in the detail format
                                // gets a second try here; any decoding error leaves parsedMessage
                                // null, so the status message is used.
                                parsedMessage = (json.decodeFromString(ErrorMessageResponse.Companion.serializer(), errorResponseJson)).message();
                            } catch (Exception parseError) {
                                parsedMessage = null;
                            }

                            if (parsedMessage != null) {
                                error = new ErrorResponse(parsedMessage);
                            } else {
                                error = new ErrorResponse(response.message());
                            }
                        }
                    }
                } else {
                    // Handling the plain error format.
                    Json json = JsonHolder.json;
                    String message = null;
                    try {
                        // Bodies without "detail" are decoded as an ErrorResponse and only its
                        // error field is kept; a decode failure or a null field yields the HTTP
                        // reason phrase instead.
                        message = ((ErrorResponse) json.decodeFromString(ErrorResponse.Companion.serializer(), errorResponseJson)).error;
                    } catch (Exception parseError) {
                        // A body that cannot be decoded falls back to the status message below.
                        message = null;
                    }

                    if (message != null) {
                        error = new ErrorResponse(message);
                    } else {
                        error = new ErrorResponse(response.message());
                    }
                }
                // The event bus gets an error built from the HTTP status message, not the parsed
                // error that the handler receives below.
                EventBus.getDefault().post(new ErrorResponse(response.message()));

                if (responseHandler != null) {
                    responseHandler.handleResponse(null, error);
                }

                // The login redirect runs after the handler has already been given the error, so
                // handler code runs before the session is reset.
                if (response.code() == 401) {    // Unauthorized
                    int i = MainApplication.initState;
                    Context context = AppContext.context;
                    // Launching login and resetting the app manager happen as one step with
                    // respect to any other code that locks the same application context.
                    synchronized (ServiceLocator.getAppContext()) {
                        Context appContext = ServiceLocator.getAppContext();
                        SceneConfigurator setup = new SceneConfigurator(10);
                        Intent intent = new Intent(appContext, LoginActivity.class);
                        // The configurator adjusts the intent before launch, and the data URI is
                        // cleared after that so none reaches the login screen.
                        setup.invoke(intent);
                        intent.setData(null);
                        appContext.startActivity(intent, null);
                        ServiceLocator.getAppManager().reset();
                    }
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The cast to T is erased, so the original throwable is thrown unchanged, neither wrapped nor
     * declared; the RuntimeException return type only lets callers write throw, and the method
     * never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
