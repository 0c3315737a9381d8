package app.json;

import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;

/**
 * Firebase ValueEncoder that writes a bare String or Boolean depending on mode. DataEncoderBuilder
 * registers mode 0 for String and mode 1 for Boolean.
 */
public final class ValueEncoder implements com.google.firebase.encoders.ValueEncoder {
    // 0 writes strings, anything else writes booleans
    public final int mode;

    public ValueEncoder(int mode) {
        this.mode = mode;
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        switch (this.mode) {
            case 0:
                ((ValueEncoderContext) target).add((String) value);
                return;
            // Any non-zero mode casts to Boolean, so a value of another type fails with
            // ClassCastException.
            default:
                ((ValueEncoderContext) target).add(((Boolean) value).booleanValue());
                return;
        }
    }
}
