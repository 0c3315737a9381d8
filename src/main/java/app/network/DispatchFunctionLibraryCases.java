// Holds the R8-merged Firebase registrar bodies (DispatchFunction.create) that nothing in the app builds, kept out of the build.
package app.network;

import executors.UiThreadExecutor;

import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinkRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import container.ComponentContainer;

import components.ComponentFactory;
import components.ExecutorHolder;

import app.installinfo.Qualifier;
import app.installinfo.Singleton;
import app.installinfo.SubscriberRegistrar;

/**
 * One ComponentFactory whose kind, fixed at construction, selects what create builds. Each kind
 * maps to a single registrar call or executor lookup, so one class serves as many different
 * factories.
 */
final class DispatchFunctionLibraryCases implements ComponentFactory {

    /**
     * Public and final, so the mapping of an instance never changes after construction.
     */
    public final int kind;

    /**
     * The constructor only stores kind and nothing checks its range; for example, kind 9 later
     * resolves to the installations registrar call and kind 42 to the default branch.
     */
    DispatchFunctionLibraryCases(int kind1) {
        kind = kind1;
    }

    @Override
    public Object create(ComponentContainer container) {
        int kind1 = this.kind;
        // Kinds 0 and 5 to 16 pass the container straight to a registrar's static method and
        // return what it builds. Kinds 1 to 4 ignore the container.
        switch (kind1) {
            case 0: {

                return AbtRegistrar.a(container);
            }
            case 1: {
                ExecutorHolder lightExecutorHolder;
                // Kinds 1 to 3 each read a different static ExecutorsRegistrar holder and cast its
                // value to ScheduledExecutorService; a value of another type would throw
                // ClassCastException.
                lightExecutorHolder  = ExecutorsRegistrar.a;
                Object scheduledExecutorService;
                scheduledExecutorService = lightExecutorHolder.get();
                return (ScheduledExecutorService) scheduledExecutorService;
            }
            case 2: {
                ExecutorHolder executorAppHolder;
                executorAppHolder = ExecutorsRegistrar.c;
                Object scheduledExecutorService1;
                scheduledExecutorService1 = executorAppHolder.get();
                return (ScheduledExecutorService) scheduledExecutorService1;
            }
            case 3: {
                ExecutorHolder executorBgHolder;
                executorBgHolder = ExecutorsRegistrar.b;
                Object scheduledExecutorService2;
                scheduledExecutorService2 = executorBgHolder.get();
                return (ScheduledExecutorService) scheduledExecutorService2;
            }
            case 4: {
                ExecutorHolder executorBlockingHolder;
                // The holder read here is not used; only the UI-thread executor is returned.
                executorBlockingHolder = ExecutorsRegistrar.a;
                UiThreadExecutor u;
                // Returns the UiThreadExecutor singleton, not a ScheduledExecutorService as kinds
                // 1 to 3 do.
                u = UiThreadExecutor.INSTANCE;
                return u;
            }
            case 5: {
                // Kinds 5 to 7 call three different static methods of TransportRegistrar with the
                // same container, so swapping two kind values swaps the components they build.
                return TransportRegistrar.c(container);

            }
            case 6: {
                return TransportRegistrar.b(container);
            }
            case 7: {
                return TransportRegistrar.a(container);
            }
            case 8: {
                return FirebaseDynamicLinkRegistrar.a(container);
            }
            case 9: {
                Object registrar;
                registrar = FirebaseInstallationsRegistrar.a(container);

                return registrar;
            }
            case 10: {
                return FirebasePerfRegistrar.a(container);
            }
            case 11: {

                // Collects every Qualifier registered in the container for the registrar.
                Set    qualifiers;
                qualifiers = container.setOf(Qualifier.class);
                
                Singleton singleton;
                // This first read takes no lock; once the instance is set, later calls skip the
                // lock entirely.
                singleton = Singleton.instance;
                
                // Lazily create the shared instance under the class lock
                if (singleton == null) {
                    synchronized (Singleton.class) {
                        // Re-read under the lock so that two threads racing past the first null
                        // check create only one instance.
                        singleton = Singleton.instance;
                        if (singleton == null) {
                            singleton = new Singleton(0);
                            Singleton.instance = singleton;
                        }
                    
                    }
                
                }

                SubscriberRegistrar subscriberRegistrar;
                // Each call builds a new SubscriberRegistrar, but every one shares the single
                // Singleton instance along with the container's current set of Qualifier entries.
                subscriberRegistrar = new SubscriberRegistrar(qualifiers, singleton);
                return subscriberRegistrar;
                
            }
            case 12: {
                return FirebaseSessionsRegistrar.f(container);
            }
            case 13: {
                return FirebaseSessionsRegistrar.e(container);
            }
            case 14: {
                return FirebaseSessionsRegistrar.d(container);
            }
            case 15: {
                return FirebaseSessionsRegistrar.c(container);
            }
            case 16: {
                return FirebaseSessionsRegistrar.a(container);
            }
            // Any kind above 16 falls through to this registrar.
            default: {

                // Negative kinds land here as well, since default takes every value that has no
                // case.
                return FirebaseSessionsRegistrar.b(container);
            }
        }

    }
}
