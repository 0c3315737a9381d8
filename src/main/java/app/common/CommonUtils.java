/*
 * Static helpers with no state. The private constructor keeps the class from being instantiated.
 */
package app.common;

/**
 * The parameter and equality checks of the app's generated lambda bodies (RetryPredicate,
 * HeaderConfigurator, Dependency): checkNotNullParameter(name, value) fails fast when a parameter
 * declared non-null arrives null; areEqual is a null-safe equals.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static void checkNotNullParameter(String name, Object value) {
        if (value == null) {
            // The message names the parameter, so the failure shows which argument was null.
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static boolean areEqual(Object first, Object second) {
        // Two nulls count as equal, and a null and a non-null never do. Otherwise the first
        // value's equals decides.
        return first == null ? second == null : first.equals(second);
    }
}
