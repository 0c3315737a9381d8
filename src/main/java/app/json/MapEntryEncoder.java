/*
 * Firebase ObjectEncoder whose behaviour depends on mode: mode 1 writes a Map.Entry as key and
 * value fields, and any other mode throws EncodingException for the value's type.
 * DataEncoderBuilder uses a mode 0 instance as the fallback for classes with no registered
 * encoder.
 */
package app.json;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class MapEntryEncoder implements ObjectEncoder {
    // 1 writes a map entry as key/value fields, anything else rejects the value
    public final int mode;

    public MapEntryEncoder(int mode) {
        this.mode = mode;
    }

    @Override
    public final void encode(Object value, Object target) throws IOException {
        switch (this.mode) {
            case 1:
                Map.Entry entry = (Map.Entry) value;
                ObjectEncoderContext entryContext = (ObjectEncoderContext) target;
                Charset charset = StandardCharsets.UTF_8;
                // Both fields go through ObjectEncoderContext.add(FieldDescriptor, Object).
                // Because JsonEncoderContext adds braces around object encoders, an entry a→1
                // becomes {"key":"a","value":1}.
                entryContext.add(FieldDescriptor.of("key"), entry.getKey());
                entryContext.add(FieldDescriptor.of("value"), entry.getValue());
                return;
            default:
                ObjectEncoderContext context = (ObjectEncoderContext) target;
                // The message takes the class from getCanonicalName, which is null for anonymous
                // and local classes.
                throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
        }
    }
}
