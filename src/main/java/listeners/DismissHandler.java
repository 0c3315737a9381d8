package listeners;

import android.content.DialogInterface;

/** The dismiss listener that ChainedDismissListener forwards to after removing its dialog. */
public interface DismissHandler extends DialogInterface.OnDismissListener {
}
