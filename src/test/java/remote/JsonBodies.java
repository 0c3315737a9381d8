/*
 * Builds application/json request bodies for tests from a string; the private constructor prevents
 * instances.
 */
package remote;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** OkHttp 3 and 5 are both on the test class path (3.14.9 first): a JSON body through the static API both keep. */
final class JsonBodies {
    private JsonBodies() { }

    static RequestBody of(String json) { return RequestBody.create(MediaType.parse("application/json"), json); }
}
