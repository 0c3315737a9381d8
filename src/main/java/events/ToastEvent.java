/*
 * Event carrying a message to show; equality, hashing and text form all derive from that one
 * string, so events with equal text are interchangeable.
 */
package events;

/** Show a message */
public final class ToastEvent extends BaseEvent {

    public final String message;

    public ToastEvent(String str) {
        // Null messages are rejected here, so hashCode never meets a null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "message");
        this.message = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToastEvent)) {
            return false;
        }
        ToastEvent toastEvent = (ToastEvent) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.message, toastEvent.message)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        return "ToastEvent(message=" + this.message + ")";
    }
}
