/*
 * Supplies the two client-setup lambdas that share the session store. Mode 0 configures the
 * default request by building its URL, declaring a JSON content type and keeping a single
 * Content-Type header. Any other mode attaches an Authorization header built from the stored auth
 * token.
 */
package app.di.definitions;

import app.common.CommonUtils;
import app.core.AppPreferences;
import app.core.CryptoProvider;
import io.ktor.http.ContentType;
import io.ktor.http.HeadersBuilder;
import kotlin.collections.CollectionsKt;
import app.prefs.SessionStore;
import io.ktor.http.HttpMessagePropertiesKt;
import app.session.DispatchLambda;
import io.ktor.client.plugins.DefaultRequest.DefaultRequestBuilder;
import app.text.StringUtils;
import io.ktor.util.StringValuesBuilder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HeaderConfigurator implements Function1 {
    /**
     * Chooses the branch in invoke: 0 gives the default-request setup, and every other value gives
     * the header setup.
     */
    public final int $r8$classId;
    public final SessionStore preferenceStorage;

    public HeaderConfigurator(SessionStore preferenceStorage, int i) {
        this.$r8$classId = i;
        this.preferenceStorage = preferenceStorage;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        SessionStore preferenceStorage = this.preferenceStorage;
        switch (this.$r8$classId) {
            case 0:
                CommonUtils.checkNotNullParameter("$preferenceStorage", preferenceStorage);
                CommonUtils.checkNotNullParameter("$this$defaultRequest", (DefaultRequestBuilder) obj);
                // The request builder and the session store are handed to a DispatchLambda, which
                // is then applied to the request's URL builder, so URL setup happens before any
                // header work.
                DispatchLambda builder = new DispatchLambda((DefaultRequestBuilder) obj, 15, preferenceStorage);
                builder.invoke(((DefaultRequestBuilder) obj).getUrl());
                HttpMessagePropertiesKt.contentType((DefaultRequestBuilder) obj, ContentType.Application.INSTANCE.getJson());
                List emptyHeaderList = CollectionsKt.emptyList();
                StringValuesBuilder headers = ((DefaultRequestBuilder) obj).getHeaders();
                CommonUtils.checkNotNullParameter("<this>", headers);
                String str = ContentType.Application.INSTANCE.getJson().toString();
                CommonUtils.checkNotNullParameter("value", str);
                // The append runs only when no Content-Type header exists yet, so this step never
                // leaves the header with two values.
                if (!headers.contains("Content-Type")) {
                    headers.append("Content-Type", str);
                }
                return unit;
            default:
                CommonUtils.checkNotNullParameter("$preferenceStorage", preferenceStorage);
                CommonUtils.checkNotNullParameter("$this$headers", (HeadersBuilder) obj);
                // The token is read before any check; the branch on an empty token has no effect
                // on the header.
                String authToken = ((AppPreferences) preferenceStorage).getAuthToken2();
                if (authToken.length() == 0) {
                    CryptoProvider cryptoProvider = CryptoProvider.instance;
                }
                // A blank token, either empty or whitespace only, leaves the Authorization header
                // unset.
                if (!StringUtils.isBlank(authToken)) {
                    List headerList = CollectionsKt.emptyList();
                    HeadersBuilder headersBuilder = (HeadersBuilder) obj;
                    // set replaces any existing Authorization values, so the header holds exactly
                    // one token. The token is read from the store a second time here.
                    headersBuilder.set("Authorization", "Bearer: " + ((AppPreferences) preferenceStorage).getAuthToken2());
                }
                return unit;
        }
    }
}
