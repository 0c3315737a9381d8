package app.json;

import java.io.IOException;

public final class ValueEncoder implements t7.e_2 {
    // 0 writes strings, anything else writes booleans
    public final int mode;

    public ValueEncoder(int mode) {
        this.mode = mode;
    }

    @Override
    public final void a(Object value, Object target) throws IOException {
        switch (this.mode) {
            case 0:
                ((t7.f_2) target).e((String) value);
                return;
            default:
                ((t7.f_2) target).f(((Boolean) value).booleanValue());
                return;
        }
    }
}
