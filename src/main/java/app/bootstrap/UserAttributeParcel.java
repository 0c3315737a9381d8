/*
 * Holds one named, timestamped attribute with an origin, a layout type and a value stored in one
 * of three nullable fields: long, double or string. It also writes the attribute to a Parcel as
 * numbered fields. getValue returns the first non-null field in the order long, double, string, so
 * if the eight-argument constructor fills more than one, the long wins. CREATOR is a ParcelCreator
 * built with code 4.
 */
package app.bootstrap;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.play_billing.K_2;

import parcel.ParcelableBase;

/**
 * <p>Parcelable representation of a user attribute.
 */
public final class UserAttributeParcel extends ParcelableBase {
    public static final Parcelable.Creator<UserAttributeParcel> CREATOR = new ParcelCreator(4);


    /** Numeric attribute value, null if not a long. */
    public final Long longValue;
    /** Name of the user attribute. */
    public final String name;
    /** Timestamp of the attribute. */
    public final long timestamp;
    /** Layout variant; variant 1 takes the double value from the float argument. */
    public final int type;
    /** Double attribute value, null if not a double. */
    public final Double doubleValue;
    /** String attribute value, null if not a string. */
    public final String stringValue;
    /** Origin of the user attribute. */
    public final String origin;

    public UserAttributeParcel(int type, String name, long timestamp, Long longValue, Float floatValue, String stringValue, String origin, Double doubleValue) {
        this.type = type;
        this.name = name;
        this.timestamp = timestamp;
        this.longValue = longValue;
        // Type 1 takes the double from floatValue and ignores doubleValue, so 2.5f becomes 2.5.
        // Every other type keeps doubleValue and ignores floatValue.
        if (type == 1) {
            this.doubleValue = floatValue != null ? Double.valueOf(floatValue.doubleValue()) : null;
        } else {
            this.doubleValue = doubleValue;
        }
        this.stringValue = stringValue;
        this.origin = origin;
    }

    public final Object getValue() {
        Long longVal = longValue;
        if (longVal != null) {
            return longVal;
        }
        Double doubleVal = doubleValue;
        if (doubleVal != null) {
            return doubleVal;
        }
        String stringVal = stringValue;
        if (stringVal != null) {
            return stringVal;
        }
        return null;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int header = K_2.B(parcel, 20293);
        K_2.H(parcel, 1, 4);
        parcel.writeInt(type);
        K_2.y(parcel, 2, name);
        K_2.H(parcel, 3, 8);
        parcel.writeLong(timestamp);
        Long longVal = longValue;
        if (longVal != null) {
            K_2.H(parcel, 4, 8);
            parcel.writeLong(longVal.longValue());
        }
        K_2.y(parcel, 6, stringValue);
        K_2.y(parcel, 7, origin);
        Double doubleVal = doubleValue;
        if (doubleVal != null) {
            K_2.H(parcel, 8, 8);
            parcel.writeDouble(doubleVal.doubleValue());
        }
        K_2.G(parcel, header);
    }

    public UserAttributeParcel(String name, String origin, long timestamp, Object value) {
        Y7.f_2.u(name);
        this.type = 2;
        this.name = name;
        this.timestamp = timestamp;
        this.origin = origin;
        // A null value leaves all three fields null, so getValue returns null. A Long, String or
        // Double each fills exactly one field. Any other type, such as Integer 5, throws
        // IllegalArgumentException.
        if (value == null) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = null;
            return;
        }
        if (value instanceof Long) {
            this.longValue = (Long) value;
            this.doubleValue = null;
            this.stringValue = null;
        } else if (value instanceof String) {
            this.longValue = null;
            this.doubleValue = null;
            this.stringValue = (String) value;
        } else {
            if (!(value instanceof Double)) {
                throw new IllegalArgumentException("User attribute given of un-supported type");
            }
            this.longValue = null;
            this.doubleValue = (Double) value;
            this.stringValue = null;
        }
    }

    /**
     * Delegates to the four-argument constructor, so type is 2 and the property's value must be
     * null, a Long, a String or a Double.
     */
    public UserAttributeParcel(UserProperty property) {
        this(property.name, property.origin, property.timestamp, property.value);
    }
}
