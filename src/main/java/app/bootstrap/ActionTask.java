/*
 * Packs an integer action code with two untyped references, owner and subject, into one Runnable,
 * so that many unrelated deferred jobs share a single class. run() switches on the code and casts
 * both fields to whatever types that branch expects, so each code must be paired with objects of
 * the matching types or a ClassCastException follows. The branches cover purchase-record updates,
 * trigger URI bookkeeping, consent and session-id handling, component start-up, task continuations
 * and listener delivery, observer hand-offs, a bounded dispatcher's work loop and event-bus
 * delivery. Any code with no case, such as the 29 set by the EventBus constructor, goes to the
 * default branch. Only subject can change after construction, and only the dispatcher loop
 * reassigns it.
 */
package app.bootstrap;

import android.content.ComponentName;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;

import app.callback.ListBuilder;
import app.clock.WallClock;
import app.common.Checks;
import app.context.EmptyContext;
import app.coroutines.BoundedDispatcher;
import app.events.EventRecord;
import app.exec.TaskExecutor;
import app.format.DescriptionBuilder;
import app.format.parts.DescriptionEntry;
import app.jobs.JobEvent;
import app.jobs.JobRunner;
import app.render.RenderController;
import app.rx.ExploreBindingBase;
import app.rx.PendingWindow;
import app.rx.ScheduledObserver;
import app.rx.SubscribeTask;
import app.rx.UpstreamObserver;
import app.sched.TimedTask;
import app.sched.TimedWorker;
import app.session.KeyframeValueBase;
import app.splits.SplitStorage;
import app.state.StateSnapshot;
import app.subject.WindowSubject;
import app.tasks.CompletableTask;
import app.tasks.CompleteListener;
import app.tasks.ContinuationListener;
import app.tasks.FailureListener;
import app.tasks.ResultContinuation;
import app.tasks.ResultTask;
import app.tasks.SuccessListener;
import app.tasks.TaskCallbackHolder;
import app.tasks.TaskContinuation;
import app.tasks.TaskExecutors;
import app.util.EventBus;
import app.util.EventPost;
import app.util.PendingPost;

import com.google.android.gms.internal.play_billing.K_2;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.tasks.RuntimeExecutionException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReference;

public final class ActionTask implements Runnable {
   /**
    * Chooses the branch in both run() and toString(), and is fixed at construction.
    */
   public final int action;
   /**
    * Non-final because case 28 replaces it with the next polled Runnable on each pass of its loop;
    * every other branch only reads it.
    */
   public Object subject;
   /**
    * Usually the object the work acts on, but case 9, case 27 and the continuation cases use it
    * for the callable, listener or record instead, so each branch gives its own meaning.
    */
   public final Object owner;

   /**
    * Takes the arguments as owner, action, subject, while the other general constructor takes
    * subject, owner, action; swapping the two puts the objects in the wrong fields without any
    * compile error.
    */
   public ActionTask(Object owner, int action, Object subject) {
      this.action = action;
      this.subject = subject;
      this.owner = owner;
   }

   /**
    * Passes the finished task in subject to the CompleteListener in the holder's second slot. The
    * call runs while holding a lock on the holder's first slot, so a listener cleared under that
    * lock is not called, and a null listener makes this a no-op.
    */
   private final void notifyComplete() {
      TaskCallbackHolder holder = (TaskCallbackHolder)this.owner;
      synchronized(holder.first) {
         Object listener = holder.second;
         if (listener != null) {
            ((CompleteListener)listener).onComplete((ResultTask)this.subject);
         }

      }
   }

   /**
    * Uses the same locking as notifyComplete but passes the task's exception, which checkNotNull
    * requires to be present, so this must only run for a task that failed.
    */
   private final void notifyFailure() {
      TaskCallbackHolder holder = (TaskCallbackHolder)this.owner;
      synchronized(holder.first) {
         Object listener = holder.second;
         if (listener != null) {
            FailureListener failureListener = (FailureListener)listener;
            Exception exception = ((ResultTask)this.subject).getException();
            Checks.checkNotNull(exception);
            failureListener.onFailure(exception);
         }

      }
   }

   @Override
   public final void run() {
      switch(this.action) {
      // Applies a purchase-list click. The component is initialized first, then handleCleared is
      // used when the click action's property value is null and handleSet otherwise; in both paths
      // an appId with no matching record does nothing.
      case 0: {
         ((ClientHolder)this.owner).component.ensureInitialized();
         if (((ListClickAction)this.subject).property.getValue() == null) {
            AppComponent component = ((ClientHolder)this.owner).component;
            ListClickAction clickAction = (ListClickAction)this.subject;
            String appId = clickAction.appId;
            Checks.checkNotNull(appId);
            PurchaseRecord record = component.findRecord(appId);
            if (record != null) {
               component.handleCleared(clickAction, record);
            }
         } else {
            AppComponent component = ((ClientHolder)this.owner).component;
            ListClickAction clickAction = (ListClickAction)this.subject;
            String appId = clickAction.appId;
            Checks.checkNotNull(appId);
            PurchaseRecord record = component.findRecord(appId);
            if (record != null) {
               component.handleSet(clickAction, record);
            }
         }

         return;
      }
      // Here owner is the list of triggers and subject is the AppCore. Below API 30 nothing
      // happens at all, and processTriggers is not called either.
      case 1: {
         AppCore core = (AppCore)this.subject;
         List triggers = (List)this.owner;
         core.checkThread();
         if (Build.VERSION.SDK_INT >= 30) {
            SparseArray timestamps = core.getPrefs().loadTriggerTimestamps();
            Iterator iterator = triggers.iterator();

            while(iterator.hasNext()) {
               UriTrigger trigger = (UriTrigger)iterator.next();
               // A trigger is queued when no timestamp is stored for its maxCount key or the
               // stored one is older; for example, with 100 stored under key 3, a trigger for key
               // 3 with timestamp 150 is queued, while one with 100 or 90 is skipped.
               if (!timestamps.contains(trigger.maxCount) || (Long)timestamps.get(trigger.maxCount) < trigger.timestamp) {
                  core.getPendingTriggers().add(trigger);
               }
            }

            core.processTriggers();
         }

         return;
      }
      // Stores the new id, and resets the card binding only when there was a previous non-null id
      // that differs. For example, "a" to "b" resets, null to "b" does not, "a" to "a" does not,
      // and "a" to null does.
      case 2: {
         AppCore core = (AppCore)this.subject;
         String newId = (String)this.owner;
         BaseCardBinding cardBinding = core.getBaseCardBinding();
         String currentId = cardBinding.currentId;
         boolean changed;
         if (currentId != null && !currentId.equals(newId)) {
            changed = true;
         } else {
            changed = false;
         }

         cardBinding.currentId = newId;
         if (changed) {
            core.getBaseCardBinding().reset();
         }

         return;
      }
      // Answers a session-id request in subject. A session id is found only when analytics storage
      // consent is granted, the prefs are not stale at the current wall-clock time and the stored
      // id is not 0.
      case 3: {
         KeyframeValueBase keyframe = ((AppCore)this.owner).getKeyframeValueBase();
         Long sessionId = null;
         if (!keyframe.getPrefs().getConsentState().isGranted(ConsentType.ANALYTICS_STORAGE)) {
            LogReporter logger = keyframe.getLogger();
            logger.debug.log("Analytics storage consent denied; will not get session id");
         } else {
            PrefsOwner prefs = keyframe.getPrefs();
            WallClock clock = (WallClock)keyframe.getAnalytics();
            clock.getClass();
            // A stored 0 counts as no session id, so it never reaches the event sink.
            if (!prefs.isStale(System.currentTimeMillis()) && keyframe.getPrefs().sessionId.get() != 0L) {
               sessionId = keyframe.getPrefs().sessionId.get();
            }
         }

         // With an id, it is sent through the app context's event sink. Otherwise the subject's m
         // is called with null, and a RemoteException from that call is only logged.
         if (sessionId != null) {
            com.google.android.gms.internal.measurement.V_2 receiver = (com.google.android.gms.internal.measurement.V_2)this.subject;
            EventSink sink = ((AppContext)((AppCore)this.owner).appContext).eventSink;
            AppContext.verifyNotNull(sink);
            sink.sendLong(receiver, sessionId);
         } else {
            try {
               ((com.google.android.gms.internal.measurement.V_2)this.subject).m(null);
            } catch (RemoteException e) {
               LogReporter logger = ((AppContext)((AppCore)this.owner).appContext).logger;
               AppContext.verifyInitialized(logger);
               logger.error.logValue("getSessionId failed with exception", e);
            }
         }

         return;
      }
      // Unboxes the Boolean in subject, which throws NullPointerException if subject is null.
      case 4:
         ((AppCore)this.owner).setEnabled((Boolean)this.subject, true);
         return;
      // Stores the proposed DMA consent only when its source has precedence over the stored one.
      // The stored settings are parsed from the dma_consent_settings preference, which is passed
      // as null when missing.
      case 5: {
         PrefsOwner prefs = ((AppCore)this.owner).getPrefs();
         CollectionsUtils proposed = (CollectionsUtils)this.subject;
         prefs.checkThread();
         prefs.checkThread();
         CollectionsUtils stored = CollectionsUtils.parse(prefs.getPreferences().getString("dma_consent_settings", null));
         if (ConsentUtils.hasPrecedence(proposed.source, stored.source)) {
            SharedPreferences.Editor editor = prefs.getPreferences().edit();
            editor.putString("dma_consent_settings", proposed.serialized);
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so later reads in this process already see the new value.
            editor.apply();
            LogReporter logger = ((AppCore)this.owner).getLogger();
            CollectionsUtils consent = (CollectionsUtils)this.subject;
            logger.info.logValue("Setting DMA consent. consent", consent);
            // When the DMA consent service flag is on and there is either no remote service or one
            // at version 241200 or higher, a ConsentSettingsTask is posted and the method returns.
            // In every other accepted case it falls back to refresh(false).
            if (((AppCore)this.owner).getConfig().isEnabled(null, CoachPageBindingBase.DMA_CONSENT_SERVICE)) {
               ShimmerBaseBinding binding = ((AppCore)this.owner).getShimmerBaseBinding();
               binding.checkThread();
               binding.checkReady();
               if (!binding.hasRemoteService() || binding.getUtils().getServiceVersion() >= 241200) {
                  binding = ((AppCore)this.owner).getShimmerBaseBinding();
                  binding.checkThread();
                  binding.checkReady();
                  binding.post(new ConsentSettingsTask(binding, 1));
                  return;
               }
            }

            ((AppCore)this.owner).getShimmerBaseBinding().refresh(false);
         } else {
            // A lower-precedence source changes nothing and is only logged with its source value.
            LogReporter logger = ((AppCore)this.owner).getLogger();
            Integer source = ((CollectionsUtils)this.subject).source;
            logger.warning.logValue("Lower precedence consent source ignored, proposed source", source);
         }

         return;
      }
      // Sets or clears the event interceptor. A non-null interceptor may replace only a null or
      // identical one, or checkState fails; null clears it without that check.
      case 6: {
         AppCore core = ((AppMeasurementDynamiteService)this.owner).f.core;
         AppContext.verifyComponent(core);
         EventPost interceptor = (EventPost)this.subject;
         core.checkThread();
         core.checkReady();
         if (interceptor != null) {
            EventPost current = core.eventInterceptor;
            if (interceptor != current) {
               Checks.checkState("EventInterceptor already set.", current == null);
            }
         }

         core.eventInterceptor = interceptor;
         return;
      }
      // Sends the current screen to the bound service. A null subject sends id 0 with null name
      // and class. Activity is recorded only after a successful call, and a missing service or a
      // RemoteException is logged instead.
      case 7: {
         Object target = this.owner;
         ShimmerBaseBinding binding = (ShimmerBaseBinding)target;
         RemoteMeasurementService service = binding.service;
         if (service == null) {
            binding.getLogger().error.log("Failed to send current screen to service");
         } else {
            try {
               Object screen = this.subject;
               if ((ViewDataBindingBase)screen == null) {
                  service.setCurrentScreen(0L, null, null, ((ShimmerBaseBinding)target).getContext().getPackageName());
               } else {
                  ViewDataBindingBase screenInfo = (ViewDataBindingBase)screen;
                  service.setCurrentScreen(screenInfo.screenId, screenInfo.screenName, screenInfo.screenClass, ((ShimmerBaseBinding)target).getContext().getPackageName());
               }

               ((ShimmerBaseBinding)this.owner).recordActivity();
            } catch (RemoteException e) {
               ((ShimmerBaseBinding)this.owner).getLogger().error.logValue("Failed to send current screen to the service", e);
            }
         }

         return;
      }
      // Handles a service disconnect. The service is cleared and a reconnect is started only if
      // one was bound, so a second disconnect callback in a row does nothing.
      case 8: {
         ShimmerBaseBinding binding = ((ServiceConnector)this.owner).client;
         ComponentName componentName = (ComponentName)this.subject;
         binding.checkThread();
         if (binding.service != null) {
            binding.service = null;
            LogReporter logger = binding.getLogger();
            logger.info.logValue("Disconnected from device MeasurementService", componentName);
            binding.checkThread();
            binding.reconnect();
         }

         return;
      }
      // Built by the (AppComponent, Runnable) constructor. It adds the task to the component's
      // pending list, creating the list on first use, then runs the pending tasks.
      case 9: {
         ((AppComponent)this.subject).ensureInitialized();
         AppComponent component = (AppComponent)this.subject;
         Runnable task = (Runnable)this.owner;
         component.getScheduler().checkThread();
         if (component.pendingTasks == null) {
            component.pendingTasks = new ArrayList<>();
         }

         component.pendingTasks.add(task);
         ((AppComponent)this.subject).runPendingTasks();
         return;
      }
      // Component start-up. Each upload component is constructed, initialized and then stored on
      // the component in a fixed order. Billing config receives the storage provider, which must
      // already be non-null.
      case 10: {
         AppComponent component = (AppComponent)this.owner;
         component.getScheduler().checkThread();
         component.initializer = new ComponentInitializer(component);
         BillingService billingService = new BillingService(component);
         billingService.initialize();
         component.billingService = billingService;
         BillingConfig billingConfig = component.getBillingConfig();
         StorageProvider storageProvider = component.storageProvider;
         Checks.checkNotNull(storageProvider);
         billingConfig.storage = storageProvider;
         ComponentFactory componentFactory = new ComponentFactory(component);
         componentFactory.initialize();
         component.componentFactory = componentFactory;
         FilterContext filterContext = new FilterContext(component);
         filterContext.initialize();
         component.filterContext = filterContext;
         EmptyStateBinding emptyStateBinding = new EmptyStateBinding(component);
         emptyStateBinding.initialize();
         component.emptyStateBinding = emptyStateBinding;
         ComponentBuilder componentBuilder = new ComponentBuilder(component);
         componentBuilder.initialize();
         component.componentBuilder = componentBuilder;
         component.clientCache = new ClientCache(component);
         // A mismatch between expected and initialized counts is only logged. initialized is still
         // set to true and start-up continues.
         if (component.expectedComponents != component.initializedComponents) {
            LogReporter logger = component.getLogger();
            Integer expected = component.expectedComponents;
            Integer initialized = component.initializedComponents;
            logger.error.logValues(expected, initialized, "Not all upload components initialized");
         }

         component.initialized = true;
         AppComponent started = (AppComponent)this.owner;
         started.getScheduler().checkThread();
         BillingService service = started.billingService;
         AppComponent.verifyComponent(service);
         service.prepare();
         // 0 means no first-run time has been stored, so the current time is written once and
         // later start-ups keep the first value.
         if (started.componentFactory.firstRunTime.get() == 0L) {
            LongPreference firstRunTime = started.componentFactory.firstRunTime;
            WallClock clock = (WallClock)started.getAnalytics();
            clock.getClass();
            firstRunTime.set(System.currentTimeMillis());
         }

         started.startProcessing();
         return;
      }
      // Runs a continuation that takes the whole task. If the antecedent was canceled, the
      // dependent task in holder.second is canceled without calling the continuation. Otherwise
      // the continuation's return value or thrown exception completes it.
      case 11: {
         if (((CompletableTask)((ResultTask)this.subject)).canceled) {
            ((CompletableTask)((TaskCallbackHolder)this.owner).second).cancel();
            return;
         }

         Object result;
         try {
            result = ((TaskContinuation)((TaskCallbackHolder)this.owner).first).then((ResultTask)this.subject);
         } catch (RuntimeExecutionException e) {
            // The cause is unwrapped when it is an Exception, so the dependent task fails with the
            // underlying error. If the cause is null or an Error, the wrapper itself is used.
            if (e.getCause() instanceof Exception) {
               ((CompletableTask)((TaskCallbackHolder)this.owner).second).setException((Exception)e.getCause());
               return;
            }

            ((CompletableTask)((TaskCallbackHolder)this.owner).second).setException(e);
            return;
         } catch (Exception e) {
            ((CompletableTask)((TaskCallbackHolder)this.owner).second).setException(e);
            return;
         }

         ((CompletableTask)((TaskCallbackHolder)this.owner).second).setResult(result);
         return;
      }
      // Runs a continuation that returns another task. A thrown exception fails owner's task
      // directly, and a null return is reported as a NullPointerException. Otherwise the listener
      // is attached to the returned task for cancel, failure and success on the default executor,
      // so the outer task settles when the inner one does.
      case 12: {
         ResultTask nextTask;
         try {
            nextTask = (ResultTask)((TaskContinuation)((ContinuationListener)this.owner).continuation).then((ResultTask)this.subject);
         } catch (RuntimeExecutionException e) {
            if (e.getCause() instanceof Exception) {
               ((ContinuationListener)this.owner).task.setException((Exception)e.getCause());
               return;
            }

            ((ContinuationListener)this.owner).task.setException(e);
            return;
         } catch (Exception e) {
            ((ContinuationListener)this.owner).task.setException(e);
            return;
         }

         if (nextTask == null) {
            ((ContinuationListener)this.owner).onFailure(new NullPointerException("Continuation returned null"));
            return;
         }

         ContinuationListener listener = (ContinuationListener)this.owner;
         TaskExecutor executor = TaskExecutors.defaultExecutor;
         nextTask.addCancelListener(executor, listener);
         nextTask.addFailureListener(executor, (ContinuationListener)this.owner);
         nextTask.addSuccessListener(executor, (ContinuationListener)this.owner);
         return;
      }
      case 13:
         this.notifyComplete();
         return;
      case 14:
         this.notifyFailure();
         return;
      // Uses the same lock as notifyComplete, and delivers the task's result to the
      // SuccessListener when one is set.
      case 15: {
         TaskCallbackHolder holder = (TaskCallbackHolder)this.owner;
         synchronized(holder.first) {
            Object listener = holder.second;
            if (listener != null) {
               SuccessListener successListener = (SuccessListener)listener;
               Object result = ((ResultTask)this.subject).getResult();
               successListener.onSuccess(result);
            }

            return;
         }
      }
      // Like case 12, except that the continuation receives the antecedent's result rather than
      // the task. A CancellationException maps to onCanceled, and other failures go through
      // onFailure instead of setting the exception directly.
      case 16: {
         CompletableTask nextTask;
         try {
            nextTask = ((ResultContinuation)((ContinuationListener)this.owner).continuation).then(((ResultTask)this.subject).getResult());
         } catch (RuntimeExecutionException e) {
            if (e.getCause() instanceof Exception) {
               ((ContinuationListener)this.owner).onFailure((Exception)e.getCause());
               return;
            }

            ((ContinuationListener)this.owner).onFailure(e);
            return;
         } catch (CancellationException e) {
            ((ContinuationListener)this.owner).onCanceled();
            return;
         } catch (Exception e) {
            ((ContinuationListener)this.owner).onFailure(e);
            return;
         }

         if (nextTask == null) {
            ((ContinuationListener)this.owner).onFailure(new NullPointerException("Continuation returned null"));
            return;
         }

         ContinuationListener listener = (ContinuationListener)this.owner;
         TaskExecutor executor = TaskExecutors.defaultExecutor;
         nextTask.addCancelListener(executor, listener);
         nextTask.addFailureListener(executor, (ContinuationListener)this.owner);
         nextTask.addSuccessListener(executor, (ContinuationListener)this.owner);
         return;
      }
      // Runs the Callable in owner and completes the task in subject with its value. A Throwable
      // that is not an Exception is wrapped in a RuntimeException before being set.
      case 17:
         try {
            Object result = ((Callable)this.owner).call();
            ((CompletableTask)this.subject).setResult(result);
         } catch (Exception e) {
            ((CompletableTask)this.subject).setException(e);
         } catch (Throwable t) {
            ((CompletableTask)this.subject).setException(new RuntimeException(t));
         }

         return;
      // Removes splits that are already installed from split storage. Any exception is logged
      // under the SplitCompat tag and swallowed.
      case 18:
         try {
            SplitStorage storage = (SplitStorage)this.owner;
            Set splits = (Set)this.subject;
            AtomicReference instanceRef = SplitStorage.instance;
            storage.removeInstalled(splits);
         } catch (Exception e) {
            Log.e("SplitCompat", "Failed to remove from splitcompat storage split that is already installed", e);
         }

         return;
      // Finishes an asynchronous trigger registration. K_2.l is called on the future in subject.
      // An ExecutionException passes its cause to the ListBuilder's fail, and any other Throwable
      // is passed as is.
      case 19: {
         Object future = this.subject;
         try {
            K_2.l((Future)future);
         } catch (ExecutionException e) {
            ((ListBuilder)this.owner).fail(e.getCause());
            return;
         } catch (Throwable t) {
            ((ListBuilder)this.owner).fail(t);
            return;
         }

         ListBuilder callback = (ListBuilder)this.owner;
         ((AppCore)callback.owner).checkThread();
         // With URI tracking on, the trigger's timestamp is saved under its maxCount key, and
         // registration state is set to 1. Case 1 then skips that trigger unless a strictly newer
         // timestamp arrives; for example, after 150 is saved for key 3, a later trigger with 150
         // is not queued again.
         if (((AppCore)callback.owner).getConfig().isEnabled(null, CoachPageBindingBase.TRIGGER_URI_TRACKING)) {
            SparseArray timestamps = ((AppCore)callback.owner).getPrefs().loadTriggerTimestamps();
            UriTrigger trigger = (UriTrigger)callback.payload;
            timestamps.put(trigger.maxCount, trigger.timestamp);
            ((AppCore)callback.owner).getPrefs().saveTriggerTimestamps(timestamps);
            AppCore core = (AppCore)callback.owner;
            core.registrationPending = false;
            core.registrationState = 1;
            LogReporter logger = core.getLogger();
            String uri = ((UriTrigger)callback.payload).uri;
            logger.verbose.logValue("Successfully registered trigger URI", uri);
            ((AppCore)callback.owner).processTriggers();
            return;
         }

         // With tracking off, nothing is saved. The pending flag is still cleared before
         // processTriggers, as in the other path.
         AppCore core = (AppCore)callback.owner;
         core.registrationPending = false;
         core.processTriggers();
         LogReporter logger = ((AppCore)callback.owner).getLogger();
         String uri = ((UriTrigger)callback.payload).uri;
         logger.verbose.logValue("registerTriggerAsync ran. uri", uri);
         return;
      }
      case 20:
         RenderController.applyState((RenderController)this.owner, (StateSnapshot)this.subject);
         return;
      // The worker is disposed in finally, so it is released even if onError throws.
      case 21:
         try {
            ((ScheduledObserver)this.owner).downstream.onError((Throwable)this.subject);
         } finally {
            ((ScheduledObserver)this.owner).worker.dispose();
         }

         return;
      case 22:
         ((ScheduledObserver)this.owner).downstream.onNext(this.subject);
         return;
      // The subscription happens on whichever thread runs this task.
      case 23: {
         SubscribeTask subscribeTask = (SubscribeTask)this.owner;
         UpstreamObserver observer = (UpstreamObserver)this.subject;
         subscribeTask.source.subscribe(observer);
         return;
      }
      // Queues a new pending window, and calls drainLoop only when tryEnter returns true.
      // Otherwise the item stays queued for a later drain.
      case 24: {
         ExploreBindingBase drainer = (ExploreBindingBase)this.owner;
         WindowSubject windowSubject = (WindowSubject)this.subject;
         drainer.getClass();
         PendingWindow pendingWindow = new PendingWindow(windowSubject, false);
         drainer.queue.offer(pendingWindow);
         if (drainer.tryEnter()) {
            drainer.drainLoop();
            return;
         }

         return;
      }
      // Marks the timed task disposed before removing it from the worker's task set.
      case 25:
         ((TimedTask)this.subject).disposed = true;
         ((TimedWorker)this.owner).tasks.remove((TimedTask)this.subject);
         return;
      case 26:
         ((JobRunner)this.owner).handle((JobEvent)this.subject);
         return;
      // The operand roles are swapped compared with case 26: here the runner is in subject and the
      // record is in owner.
      case 27:
         ((JobRunner)this.subject).handle((EventRecord)this.owner);
         return;
      case 28: {
         // Runs queued tasks, yielding to the dispatcher after 16 in a row
         int runCount = 0;

         while(true) {
            try {
               ((Runnable)this.subject).run();
            } catch (Throwable t) {
               // A throwing task is passed to the exception handler and the loop goes on, so one
               // failure does not stop the rest of the queue.
               Checks.handleException(EmptyContext.INSTANCE, t);
            }

            BoundedDispatcher limited = (BoundedDispatcher)this.owner;
            AtomicIntegerFieldUpdater workers = BoundedDispatcher.WORKERS;
            Runnable next = limited.pollTask();
            // An empty queue ends the loop without dispatching this runnable again.
            if (next == null) {
               return;
            }

            this.subject = next;
            // The first 16 tasks run without checking the dispatcher. From then on,
            // isDispatchNeeded is checked before each further task, and the loop breaks as soon as
            // it returns true.
            if (++runCount < 16) {
               continue;
            }

            BoundedDispatcher current = (BoundedDispatcher)this.owner;
            if (current.dispatcher.isDispatchNeeded(current)) {
               break;
            }
         }

         // This same instance is dispatched again with the already polled task still in subject,
         // so that task runs first when the loop resumes rather than being dropped.
         BoundedDispatcher limited = (BoundedDispatcher)this.owner;
         limited.dispatcher.dispatch(limited, this);
         return;
      }
      // Reached by code 29 from the EventBus constructor, and by any other code with no case. It
      // takes one pending post from subject and dispatches it on the bus, throwing
      // IllegalStateException when poll returns null.
      default: {
         PendingPost pendingPost = ((EventPost)this.subject).poll();
         if (pendingPost == null) {
            throw new IllegalStateException("No pending post available");
         }

         ((EventBus)this.owner).dispatch(pendingPost);
         return;
      }
      }
   }

   @Override
   public final String toString() {
      // Only code 19 gets a custom description: the class's simple name followed by one entry that
      // holds the ListBuilder callback. Every other code uses Object's default.
      switch(this.action) {
      case 19: {
         DescriptionBuilder builder = new DescriptionBuilder(ActionTask.class.getSimpleName(), 0);
         ListBuilder callback = (ListBuilder)this.owner;
         DescriptionEntry entry = new DescriptionEntry(1);
         ((DescriptionEntry)builder.tail).next = entry;
         builder.tail = entry;
         entry.value = callback;
         return builder.toString();
      }
      default:
         return super.toString();
      }
   }

   /**
    * Takes the arguments as subject, owner, action, which is the reverse of the first
    * constructor's owner-first order.
    */
   public ActionTask(Object subject, Object owner, int action) {
      this.action = action;
      this.subject = subject;
      this.owner = owner;
   }

   public ActionTask(AppComponent component, Runnable task) {
      this.action = 9;
      this.subject = component;
      this.owner = task;
   }

   /**
    * Sets action 29, which has no case, so run() always takes the default branch. Subject is a new
    * EventPost built with 25 and null.
    */
   public ActionTask(EventBus eventBus) {
      this.action = 29;
      this.owner = eventBus;
      this.subject = new EventPost(25, null);
   }
}
