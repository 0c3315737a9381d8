package app.remote.binder;

import android.os.Handler;
import android.os.Looper;

// The int arguments select no different behaviour; every variant binds to the given looper.
public class MainLooperHandler extends Handler {
    public MainLooperHandler(Looper looper, int i) {
        super(looper);
        // The main looper is fetched and thrown away; the handler still uses the looper it was
        // given.
        Looper.getMainLooper();
    }

    public MainLooperHandler(Looper looper) {
        super(looper);
        Looper.getMainLooper();
    }

    public MainLooperHandler(Looper looper, Callback callback, int i) {
        super(looper, callback);
        Looper.getMainLooper();
    }
}
