/*
 * Holds a single shared transact-flag value, and the class cannot be instantiated.
 */
package play.callback;

/**
 * Constants of the Play binder callbacks.
 */
public final class CallbackConstants {
    /** The transact flags of a two-way (blocking) binder call: none, i.e. not IBinder.FLAG_ONEWAY. */
    public static final int FLAG = 0;

    private CallbackConstants() {
    }
}
