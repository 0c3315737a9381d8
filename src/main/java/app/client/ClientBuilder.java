/*
 * An abstract base that pairs a client factory with view-style setters: subclasses supply the
 * state, the Api.Client construction, the context and the UI setters, while this class gives
 * empty, false or null defaults for the optional hooks. Two concrete methods, setStatusCode and
 * setTypeface, post work to a Handler bound to the main Looper, which then calls the abstract
 * setProgress or setFont. So whatever a subclass does in those two setters runs on the main thread
 * when reached through them. The static of helper packs arbitrary values into a Koin
 * ParametersHolder.
 */
package app.client;

import org.koin.core.parameter.ParametersHolder;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;

import org.koin.core.parameter.ParametersHolderKt;

import androidx.appcompat.view.ActionMode;

import com.google.android.gms.common.api.Api;

import com.google.android.gms.common.internal.ClientSettings;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;

import com.google.android.gms.common.api.internal.OnConnectionFailedListener;


public abstract class ClientBuilder
{
    /**
     * Wraps the given values in a {@code Mf.a_2}.
     *
     * @param values Values to wrap.
     * @return The wrapping {@code Mf.a_2}.
     */
    public static final ParametersHolder of(Object... values)
    {
        // Passes the varargs array straight to Koin's parametersOf, so the holder keeps the values
        // in argument order.
        return ParametersHolderKt.parametersOf(values);
    }

    //<editor-fold desc="Abstract methods">

    public abstract int getState();

    public abstract Api.Client buildClient(Context context, final Looper looper, ClientSettings clientInfo,
                                    final ConnectionCallbacks callbacks, final OnConnectionFailedListener connectionFailedListener, final Api.ApiOptions options);

    public abstract Context getContext();

    public abstract void setSelected(boolean selected);

    public abstract void setTitle(CharSequence title);

    public abstract void setProgress(int progress);

    public abstract void setFont(Typeface font);

    public abstract void setExpanded(boolean expanded);

    public abstract void setEnabled(boolean enabled);

    public abstract boolean onKeyEvent(int i, KeyEvent keyEvent);

    public abstract boolean isVisible();

    //</editor-fold>

    //<editor-fold desc="Non-Final methods">

    public void onStop()
    {
    }

    public void onStart()
    {
    }

    public void setStatusCode(final int statusCode)
    {
        // A new Handler is made on each call, and the post is asynchronous. The caller returns
        // before setProgress runs, and statusCode is handed over unchanged as the progress value.
        new Handler(Looper.getMainLooper()).post(() -> setProgress(statusCode));
    }

    public boolean isConnected()
    {
        // Reports not connected unless a subclass overrides it.
        return false;
    }

    public void setTypeface(final Typeface font)
    {
        //We need to call it on main by sending it to main thread Handler
        new Handler(Looper.getMainLooper()).post(() -> setFont(font));
    }

    public ActionMode getClientSettings(ActionMode.Callback clientSettingsFactory)
    {
        // Returns null by default, so a caller must handle having no ActionMode unless a subclass
        // overrides this.
        return null;
    }

    public boolean dispatchKeyEvent(KeyEvent event)
    {
        // Returning false means the event is not consumed by default.
        return false;
    }

    public boolean isEnabled()
    {
        return false;
    }

    public boolean isActive()
    {
        return false;
    }

    public String getDescription()
    {
        // Both text getters default to null, so callers must handle a missing description or
        // subtitle.
        return null;
    }

    public String getSubtitle()
    {
        return null;
    }

    //</editor-fold>
}
