package app.json;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Map;

import w7.g_2;

public final class MapEntryEncoder implements t7.c_2 {
    // 1 writes a map entry as key/value fields, anything else rejects the value
    public final int mode;

    public MapEntryEncoder(int mode) {
        this.mode = mode;
    }

    @Override
    public final void a(Object value, Object target) throws IOException {
        switch (this.mode) {
            case 1:
                Map.Entry entry = (Map.Entry) value;
                t7.d_2 entryContext = (t7.d_2) target;
                Charset charset = g_2.f;
                entryContext.g(g_2.g, entry.getKey());
                entryContext.g(g_2.h_3, entry.getValue());
                return;
            default:
                // Mode 0 is the builder's fallback for unregistered non-enum types, so reaching
                // here fails the whole encoding.
                t7.d_2 context = (t7.d_2) target;
                throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
        }
    }
}
