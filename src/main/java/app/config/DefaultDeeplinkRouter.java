/*
 * Shared stateless router that the launch helpers reach through INSTANCE.
 */
package app.config;

public final class DefaultDeeplinkRouter extends DeeplinkRouter {
    public static final DefaultDeeplinkRouter INSTANCE = new DefaultDeeplinkRouter();
}
