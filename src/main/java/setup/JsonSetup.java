/*
 * Configures content negotiation with the Json passed in, so serialization settings come from the
 * caller, not from this class.
 */
package setup;

import io.ktor.client.plugins.contentnegotiation.ContentNegotiationConfig;
import io.ktor.http.ContentType;
import io.ktor.serialization.kotlinx.json.JsonSupportKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;

/**
 * The core API client's content negotiation block (kind 5, app.session.DispatchLambda 14): request
 * and response bodies go through the app's Json as application/json.
 */
public final class JsonSetup implements Function1<ContentNegotiationConfig, Unit> {
    public final int kind;
    public final Json json;

    public JsonSetup(int kind, Json json) {
        this.kind = kind;
        this.json = json;
    }

    @Override
    public Unit invoke(ContentNegotiationConfig config) {
        // Registers the converter for the application/json content type only; bodies of other
        // types are not handled by it.
        JsonSupportKt.json(config, json, ContentType.Application.INSTANCE.getJson());
        return Unit.INSTANCE;
    }
}
