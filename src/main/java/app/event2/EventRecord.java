/*
 * Value object for an event: a required payload and priority plus an optional ProductData, with
 * equality, hashing and text built field by field.
 */
package app.event2;

import java.util.Objects;

public final class EventRecord {
    public final Object payload;

    public final Priority priority;

    public final ProductData productData;

    public EventRecord(Object payload, Priority priority, ProductData productData) {
        // Payload and priority are rejected when null, so equals and hashCode can call methods on
        // them directly; productData may stay null.
        Objects.requireNonNull(payload, "Null payload");
        this.payload = payload;
        Objects.requireNonNull(priority, "Null priority");
        this.priority = priority;
        this.productData = productData;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof EventRecord) {
            EventRecord event = (EventRecord) obj;
            event.getClass();
            if (this.payload.equals(event.payload) && this.priority.equals(event.priority)) {
                ProductData productData = this.productData;
                // A null productData matches only another null; otherwise ProductData.equals
                // decides, and any mismatch falls through to false.
                if (productData == null) {
                    if (event.productData == null) {
                        return true;
                    }
                } else if (productData.equals(event.productData)) {
                    return true;
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hashCode = this.payload.hashCode();
        int hashCode2 = this.priority.hashCode();
        ProductData productData = this.productData;
        // Fields are folded in order with multiplier 1000003: start from 1000003 squared, XOR the
        // payload hash, multiply, XOR the priority hash, multiply, XOR productData's hash or 0
        // when null; int overflow simply wraps.
        return ((((1000003 * 1000003) ^ hashCode) * 1000003 ^ hashCode2) * 1000003) ^ (productData == null ? 0 : productData.hashCode());
    }

    @Override
    public String toString() {
        // code is always printed as null, since the class has no such field.
        return "Event{code=null, payload=" + this.payload + ", priority=" + this.priority + ", productData=" + this.productData + "}";
    }
}
