package app.client;

import H.n_2;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;

import app.lambdas.r_2;

import h.x_2;

import kd.l_2;

import l.b_2;

import v5.g_2;

import x5.f_2;
import x5.i_2;

/**
 * Base for client builders; the non-abstract methods below are defaults that return false or null,
 * or do nothing, unless a subclass overrides them.
 */
public abstract class ClientBuilder
{
    /**
     * Wraps the given values in a {@code Mf.a_2}.
     *
     * @param values Values to wrap.
     * @return The wrapping {@code Mf.a_2}.
     */
    public static final Mf.a_2 of(Object... values)
    {
        return new Mf.a_2(l_2.D1(values), 2);
    }

    //<editor-fold desc="Abstract methods">

    public abstract int getState();

    public abstract i_2 buildClient(Context context, final Looper looper, f_2 clientInfo,
                                    final v5.b_2 callbacks, final v5.f_2 connectionFailedListener, final g_2 options);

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
        // Posted to the main looper, so the handler runs later on the main thread, not inside this
        // call, even when the caller is already on main.
        new Handler(Looper.getMainLooper()).post(new n_2(statusCode, 0, this));
    }

    public boolean isConnected()
    {
        return false;
    }

    public void setTypeface(final Typeface font)
    {
        //We need to call it on main by sending it to main thread Handler
        new Handler(Looper.getMainLooper()).post(new r_2(this, 2, font));
    }

    /**
     * Default returns null, so callers must handle a missing settings object when a subclass does
     * not override this.
     */
    public b_2 getClientSettings(x_2 clientSettingsFactory)
    {
        return null;
    }

    public boolean dispatchKeyEvent(KeyEvent event)
    {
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
        return null;
    }

    public String getSubtitle()
    {
        return null;
    }

    //</editor-fold>
}
