package app.di.definitions;

import app.common.CommonUtils;
import app.core.AppPreferences;
import app.core.CryptoProvider;
import app.http.HeaderSetup;
import app.http.HeadersBuilder;
import app.http.EmptyHeaderList;
import app.prefs.SessionStore;
import app.reflect.SpanHelper;
import app.session.DispatchLambda;
import app.sync.session.DefaultRequest;
import app.text.StringUtils;
import app.values.ValuesBuilder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One function type serving two header setups, chosen by the class id given at construction.
 */
public final class HeaderConfigurator implements Function1 {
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
            // Id 0 configures default requests: URL via the dispatch lambda, then content type.
            case 0:
                CommonUtils.checkNotNullParameter("$preferenceStorage", preferenceStorage);
                CommonUtils.checkNotNullParameter("$this$defaultRequest", (DefaultRequest) obj);
                DispatchLambda builder = new DispatchLambda((DefaultRequest) obj, 15, preferenceStorage);
                builder.invoke(((DefaultRequest) obj).url);
                SpanHelper.applyContentType((DefaultRequest) obj, HeaderSetup.CONTENT_TYPE);
                List emptyHeaderList = EmptyHeaderList.INSTANCE;
                ValuesBuilder headers = ((DefaultRequest) obj).headers;
                CommonUtils.checkNotNullParameter("<this>", headers);
                String str = HeaderSetup.CONTENT_TYPE.value;
                CommonUtils.checkNotNullParameter("value", str);
                // Only adds Content-Type when absent, so a type already set by the request is kept
                // rather than duplicated.
                if (!headers.contains("Content-Type")) {
                    headers.append("Content-Type", str);
                }
                return unit;
            // Any other id sets the Authorization header from the stored token.
            default:
                CommonUtils.checkNotNullParameter("$preferenceStorage", preferenceStorage);
                CommonUtils.checkNotNullParameter("$this$headers", (HeadersBuilder) obj);
                String authToken = ((AppPreferences) preferenceStorage).getAuthToken2();
                if (authToken.length() == 0) {
                    CryptoProvider cryptoProvider = CryptoProvider.INSTANCE;
                }
                // Blank tokens, including empty ones, leave the header unset; set replaces any
                // existing Authorization value.
                if (!StringUtils.isBlank(authToken)) {
                    List headerList = EmptyHeaderList.INSTANCE;
                    HeadersBuilder headersBuilder = (HeadersBuilder) obj;
                    // The token is read again here, so the header uses the value at this moment;
                    // the scheme text is written as "Bearer: " with a colon.
                    headersBuilder.set("Authorization", "Bearer: " + ((AppPreferences) preferenceStorage).getAuthToken2());
                }
                return unit;
        }
    }
}
