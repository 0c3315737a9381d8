/*
 * Reacts to a successful task by publishing the cache's current config to a rollouts listener. On
 * each success it reads the config from the cache, turns it into a rollouts snapshot through the
 * subscription handler's factory, and posts a RolloutsNotifyTask on the handler's executor. A
 * FirebaseRemoteConfigException during this work is logged and swallowed, so later successes still
 * reach the listener.
 */
package app.rollout;

import tasks.ConfigCache;
import tasks.OnSuccessListener;

import android.util.Log;

import snapshot.RolloutsStateSnapshot;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import rollouts.RolloutsListener;

import support.ListBuilder;
import support.SubscriptionHandler;

import common.ConfigSnapshot;

import java.util.concurrent.Executor;

public final class RolloutsStateListener implements OnSuccessListener {
    public final RolloutsListener listener;
    public final SubscriptionHandler subscriptionHandler;
    public final ConfigCache stateSource;

    public RolloutsStateListener(SubscriptionHandler subscriptionHandler, ConfigCache configCache,
            RolloutsListener rolloutsListener) {
        this.subscriptionHandler = subscriptionHandler;
        this.stateSource = configCache;
        this.listener = rolloutsListener;
    }

    @Override
    public final void onSuccess(Object obj) {
        // The result is cast but not used further; the state sent out is read from the cache
        // instead.
        ConfigSnapshot config = (ConfigSnapshot) obj;
        final ConfigCache cache = this.stateSource;
        final RolloutsListener rolloutsListener = this.listener;
        SubscriptionHandler subscriptionHandler = this.subscriptionHandler;
        // Fails with NullPointerException right here if the handler is null.
        subscriptionHandler.getClass();
        try {
            final ConfigSnapshot current = (ConfigSnapshot) cache.getCurrent();
            // Nothing is published while the cache holds no current config.
            if (current != null) {
                final RolloutsStateSnapshot rolloutsState = ((ListBuilder) subscriptionHandler.factory)
                        .toSnapshot(current);
                ((Executor) subscriptionHandler.executor).execute(new RolloutsNotifyTask(rolloutsListener, rolloutsState, 1));
            }
        } catch (FirebaseRemoteConfigException e) {
            Log.w("FirebaseRemoteConfig",
                    "Exception publishing RolloutsState to subscriber. Continuing to listen for changes.", e);
        }
    }
}
