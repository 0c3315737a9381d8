/*
 * Formats dates that Firebase encodes as UTC timestamps, using one shared formatter.
 */
package app.json;

import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** Writes a Date as an RFC 3339 timestamp in UTC, e.g. 2020-01-31T12:00:00.000Z. */
public final class DateEncoder implements com.google.firebase.encoders.ValueEncoder {
    private static final DateFormat rfc3339;

    static {
        // The Z is only literal text; it is accurate because the zone is set to UTC below.
        rfc3339 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        rfc3339.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    /**
     * A value that is not a Date, or a target that is not a ValueEncoderContext, throws
     * ClassCastException.
     */
    @Override
    public final void encode(Object value, Object target) throws IOException {
        ((ValueEncoderContext) target).add(rfc3339.format((Date) value));
    }
}
