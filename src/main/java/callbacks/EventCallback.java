package callbacks;

/**
 * A single-method callback that receives events typed only as Object.
 */
public interface EventCallback {

    /** Called when an event occurs */
    void onEvent(Object obj);
}
