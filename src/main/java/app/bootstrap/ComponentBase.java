/*
 * Gives components typed access to sibling components held by the ServiceContainer they are built
 * with, and each getter casts host back to ServiceContainer. The storage, network, config and
 * scheduler getters pass the field through ServiceContainer.requireComponent before returning it.
 * The backend and client-helper getters call container methods directly. Destruction is forwarded
 * to the container's task runner.
 */
package app.bootstrap;

import component.KeyframeValueBase;

/**
 * <p>Base for components that reach their sibling components through the shared
 * {@link ServiceContainer}.
 */
public abstract class ComponentBase extends KeyframeValueBase {

    public ComponentBase(ServiceContainer container) {
        super(container);
    }

    /**
     * This method is final, so no subclass can stop teardown from reaching the shared task runner.
     */
    @Override
    public final void onDestroy() {
        TaskRunner taskRunner = ((ServiceContainer) host).taskRunner;
        ServiceContainer.requireTaskRunner(taskRunner);
        taskRunner.onDestroy();
    }

    public final BaseCardBinding getBackend() {
        return ((ServiceContainer) host).backend();
    }


    public final SchedulerService getSchedulerService() {
        ServiceContainer ctx = (ServiceContainer) host;
        ServiceContainer.requireComponent(ctx.schedulerService);
        return ctx.schedulerService;
    }

    public final ConfigManager getConfigManager() {
        ConfigManager m = ((ServiceContainer) host).configManager;
        ServiceContainer.requireComponent(m);
        return m;
    }

    public final StorageComponent getStorage() {
        StorageComponent m = ((ServiceContainer) host).storage;
        ServiceContainer.requireComponent(m);
        return m;
    }



    public final ShimmerBaseBinding getClientHelper() {
        return ((ServiceContainer) host).clientHelper();
    }

    public final NetworkComponent getNetwork() {
        NetworkComponent m = ((ServiceContainer) host).network;
        ServiceContainer.requireComponent(m);
        return m;
    }
}
