/*
 * Reports the device model, OS release and app version to the startup endpoint, but only for a
 * signed-in user, identified by a non-blank stored auth token. The request is fire-and-forget:
 * ApiCallback gets no handler, so only event-bus subscribers see its outcome, including the login
 * redirect on a 401.
 */
package app.network.api;

import android.content.Context;
import android.os.Build;

import com.cyletix.lasting.MainApplication;
import com.cyletix.lasting.legacy.webservice.data.base.WebserviceCoreResponseHandler;

import app.core.AppPreferences;
import app.network.api2.StartupApi;
import app.startup2.AppContext;
import kotlin.text.StringsKt;
import app.startup.AppVersion;
import app.startup.StartupRequest;
import app.di.ServiceLocator;

public final class DeviceInfoService extends BaseApiService {
    public static final DeviceInfoService INSTANCE = new DeviceInfoService();

    public static final void sendDeviceInfo() {
        ServiceLocator.getAppManager();
        int i = MainApplication.initState;
        Context context = AppContext.context;
        AppPreferences appPreferences = (AppPreferences) ((MainApplication) ServiceLocator.getAppContext()).getPreferences();

        // A blank token is turned into null so the single null check below covers both missing and
        // blank tokens.
        String authToken2 = appPreferences.getAuthToken2();
        if (!(!StringsKt.isBlank(authToken2))) {
            authToken2 = null;
        }
        if (authToken2 != null) {
            BaseApiService service = INSTANCE;
            Object value = service.createService(StartupApi.class);
            ServiceLocator.getAppManager();
            String str = Build.MODEL;
            // These checks throw at once if the platform gives null for the model or the release,
            // before any request is built.
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str, "MODEL");
            String str2 = Build.VERSION.RELEASE;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str2, "RELEASE");
            ((StartupApi) value).putStartup(new StartupRequest(str, str2, new AppVersion("2.1.21"))).enqueue(new ApiCallback((WebserviceCoreResponseHandler) null, service));
        }
    }
}
