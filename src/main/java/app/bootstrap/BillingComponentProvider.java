package app.bootstrap;

import android.content.Context;

import com.garvovel.core.utils.analytics.AnalyticsTracker;
import app.flags3.ComparisonFactory;

/**
 * Supplies the shared context, logger, analytics, credentials and configuration that billing
 * components depend on.
 */
public interface BillingComponentProvider {

    Context getContext();

    AppLogger getLogger();

    AnalyticsTracker getAnalytics();

    ComparisonFactory getCredentials();

    ConfigProvider getConfig();

}
