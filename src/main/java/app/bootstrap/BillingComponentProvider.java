/*
 * Declares what a billing component needs from its host: an Android context, a logger, an
 * analytics tracker, the ComparisonFactory returned by getCredentials, and config.
 */
package app.bootstrap;

import android.content.Context;

import analytics.AnalyticsTracker;
import comparison.ComparisonFactory;

public interface BillingComponentProvider {

    Context getContext();

    AppLogger getLogger();

    AnalyticsTracker getAnalytics();

    ComparisonFactory getCredentials();

    ConfigProvider getConfig();

}
