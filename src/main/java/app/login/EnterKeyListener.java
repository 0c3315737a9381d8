/*
 * Key listener that turns an Enter key-down into a screen action and consumes the event. When
 * built with a Runnable, it runs that action. When built with a fragment and a mode, mode 0 asks a
 * MagicLinkBaseFragment to request a magic link, and any other mode asks a ForgotPasswordFragment
 * to reset the password from its input. Other keys, key-ups and null events return false, so the
 * view keeps handling them.
 */
package app.login;

import android.view.KeyEvent;
import android.view.View;

import app.ui.base.BaseFragment;

import com.cyletix.lasting.v2.scenes.login.fragments.ForgotPasswordFragment;

public final class EnterKeyListener implements View.OnKeyListener {
    public final int mode;
    public final BaseFragment target;

    /**
     * The target's type must match the mode: 0 needs a MagicLinkBaseFragment and any other value
     * needs a ForgotPasswordFragment, or onKey throws ClassCastException.
     */
    public EnterKeyListener(final BaseFragment target, final int mode) {
        this.mode = mode;
        this.target = target;
        this.action = null;
    }

    /** The Kotlin screens' form: Enter (key down) runs [action] and is consumed. */
    public final Runnable action;

    /**
     * Sets mode to -1 and the target to null; onKey checks action before it looks at either.
     */
    public EnterKeyListener(final Runnable action) {
        this.mode = -1;
        this.target = null;
        this.action = action;
    }

    @Override
    public final boolean onKey(final View view, final int i, final KeyEvent keyEvent) {
        // A non-null action takes precedence, so mode and target are never consulted for this
        // form.
        if (action != null) {
            if (keyEvent != null && keyEvent.getAction() == 0 && i == 66) {
                action.run();
                return true;
            }
            return false;
        }

        switch (mode) {
            default: {
                if (keyEvent != null) {
                    // The cast runs before the key test, so a mismatched target fails on any
                    // non-null event, not only on Enter.
                    final ForgotPasswordFragment instance = (ForgotPasswordFragment) this.target;

                    if (keyEvent.getAction() == 0 && i == 66) {
                        final int defaultFlag = ForgotPasswordFragment.DEFAULT_FLAG;

                        instance.resetPasswordFromInput();

                        return true;
                    }
                    return false;
                }
                return false;
            }
            case 0: {
                if (keyEvent != null) {
                    final MagicLinkBaseFragment instance2 = (MagicLinkBaseFragment) this.target;
                    if (keyEvent.getAction() == 0 && i == 66) {
                        final int defaultFlag = MagicLinkBaseFragment.DEFAULT_FLAG;

                        instance2.requestMagicLink();

                        return true;
                    }
                    return false;
                }
                return false;
            }
        }
    }
}
