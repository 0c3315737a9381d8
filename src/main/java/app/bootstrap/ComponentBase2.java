/*
 * Base class that passes an AppComponent's host to KeyframeValueBase and keeps the component for
 * its three getters. Each getter reads one component field, passes it through
 * AppComponent.ensureInitialized and returns it, so subclasses reach these services through one
 * checked path.
 */
package app.bootstrap;

import core.KeyframeValueBase;

public abstract class ComponentBase2 extends KeyframeValueBase {
    public final AppComponent component;

    public ComponentBase2(AppComponent component) {
        super(component.host);
        this.component = component;
    }

    /**
     * Returns the component's sessionSyncTask; storageProvider is the one returned by getDatabase.
     */
    public final UserSessionSyncTask getStorage() {
        UserSessionSyncTask sessionSyncTask = this.component.sessionSyncTask;
        AppComponent.ensureInitialized(sessionSyncTask);
        return sessionSyncTask;
    }

    public final BillingService getService() {
        BillingService getService = this.component.billingService;
        AppComponent.ensureInitialized(getService);
        return getService;
    }

    public final StorageProvider getDatabase() {
        StorageProvider database = this.component.storageProvider;
        AppComponent.ensureInitialized(database);
        return database;
    }

}
