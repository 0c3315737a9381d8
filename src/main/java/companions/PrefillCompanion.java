/*
 * Sorts any throwable from a Retrofit call into one RetrofitException with a Kind, keeping the
 * original as the cause.
 */
package companions;

import com.cyletix.lasting.legacy.webservice.utils.RetrofitException;

import errors.Kind;

import java.io.IOException;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Turns an error from a reactive Retrofit call into a RetrofitException (app.network.DispatchFunction):
 * an HTTP status outside 2xx (with the response and its URL), an IOException while talking to the
 * server, or anything else.
 */
public final class PrefillCompanion {

    /**
     * The class is a static helper and is never instantiated.
     */
    private PrefillCompanion() {
    }

    public static RetrofitException asRetrofitException(Throwable throwable) {
        // Falls back to toString() when the throwable has no message, so message is never null.
        String message = throwable.getMessage() != null ? throwable.getMessage() : throwable.toString();
        if (throwable instanceof HttpException) {
            Response response = ((HttpException) throwable).response();
            // A null response gives an empty URL instead of failing.
            String url = response != null ? response.raw().request().url().toString() : "";
            return new RetrofitException(message, url, response, Kind.HTTP, throwable);
        }
        // This check comes after HttpException, so only non-HTTP failures such as a dropped
        // connection become NETWORK.
        if (throwable instanceof IOException) {
            return new RetrofitException(message, "", null, Kind.NETWORK, throwable);
        }
        return new RetrofitException(message, "", null, Kind.UNEXPECTED, throwable);
    }
}
