/*
 * Turns MeasurementManager's callback calls into suspend-style methods. Each call wraps the
 * intercepted continuation in a new BillingService, calls initCancellability, and passes the
 * platform call an executor and a ContinuationCallback that reports back to that service. The
 * method then returns COROUTINE_SUSPENDED when the answer is still pending and will arrive through
 * the continuation. Otherwise it returns the value already available: Unit for the register calls
 * and the status for getMeasurementApiStatus.
 */
package app.measurement;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.net.Uri;
import android.view.InputEvent;

import adservices.LiveDataUtils;
import async.BillingService;
import concurrent.MeasurementCallback;
import coroutines.Continuation;
import debug.ResultKt;
import lang.Unit;
import outcome.ContinuationCallback;
import app.reflect.SpanHelper;
import suspension.CoroutineSingletons;

/**
 * Wrapper around `MeasurementManager` to simplify its use.
 */
public final class MeasurementService extends LiveDataUtils {
  /**
   * getSystemService returns null where this service is unavailable, which leaves this field null.
   */
  public final MeasurementManager measurementManager;

  public MeasurementService(Context context) {
    Object manager = context.getSystemService(MeasurementManager.class);
    this.measurementManager = (MeasurementManager) manager;
  }

  @Override
  public Object registerSource(Uri attributionSource, InputEvent inputEvent,
      Continuation<? super Unit> continuation) {
    BillingService service = new BillingService(1, SpanHelper.intercepted(continuation));
    service.initCancellability();
    MeasurementCallback executor = new MeasurementCallback(2);
    ContinuationCallback receiver = new ContinuationCallback(service);

    // The manager reports its outcome through the receiver, which completes the service created
    // above.
    measurementManager.registerSource(attributionSource, inputEvent, executor, receiver);

    // Either COROUTINE_SUSPENDED, meaning the caller is resumed later, or an outcome already
    // delivered.
    Object result = service.getResult();
    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      ResultKt.probeCoroutineSuspended(continuation);
    }
    // An outcome already delivered is replaced by Unit, the type this method promises.
    return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
  }

  @Override
  public Object registerTrigger(Uri trigger, Continuation<? super Unit> continuation) {
    BillingService service = new BillingService(1, SpanHelper.intercepted(continuation));
    service.initCancellability();
    MeasurementCallback executor = new MeasurementCallback(6);
    ContinuationCallback receiver = new ContinuationCallback(service);

    measurementManager.registerTrigger(trigger, executor, receiver);

    Object result = service.getResult();
    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      ResultKt.probeCoroutineSuspended(continuation);
    }
    return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
  }

  public Object registerWebSource(WebSourceRequest request, Continuation<? super Unit> continuation) {
    new BillingService(1, SpanHelper.intercepted(continuation)).initCancellability();
    MeasurementStubs.createDeletionRequestBuilder();
    throw null;
  }

  public Object registerWebTrigger(WebTriggerRequest request, Continuation<? super Unit> continuation) {
    new BillingService(1, SpanHelper.intercepted(continuation)).initCancellability();
    MeasurementStubs.clearSources();
    throw null;
  }

  public Object registerAppSource(AppSourceRequest request, Continuation<? super Unit> continuation) {
    new BillingService(1, SpanHelper.intercepted(continuation)).initCancellability();
    MeasurementStubs.clearRegistrations();
    throw null;
  }

  @Override
  public Object getMeasurementApiStatus(Continuation<? super Integer> continuation) {
    BillingService service = new BillingService(1, SpanHelper.intercepted(continuation));
    service.initCancellability();
    MeasurementCallback executor = new MeasurementCallback(5);
    ContinuationCallback receiver = new ContinuationCallback(service);
    // Unlike the register calls, the status value itself is handed back, typed as Integer by the
    // continuation.
    measurementManager.getMeasurementApiStatus(executor, receiver);
    Object result = service.getResult();
    if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
      ResultKt.probeCoroutineSuspended(continuation);
    }
    return result;
  }
}
