package app.config;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Intent setup for a screen started from outside the UI; kind 10 is the forced logout after a 401
 * (as SceneConfigurator case 10): a new task that clears the old one, marked as logged out.
 */
public final class IntentSetup implements Function1<Intent, Unit> {
    public final int kind;

    public IntentSetup(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(Intent intent) {
        if (kind == 10) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra("AUTO_LOGGED_OUT_EXTRA", true);
        }
        return Unit.INSTANCE;
    }
}
