/*
 * Handles one update-flow event for MainHostActivity as a coroutine block. create stores the event
 * in value on a fresh copy, and invoke runs that copy's body at once. A downloaded-update event is
 * ignored, and a toast event shows its message. A start event launches the Play in-app update flow
 * through the update view model's manager. A dismissed event opens the app's Play Store page. Any
 * other event is logged as a warning and answered with a toast asking for a manual update.
 */
package app.main;

import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.widget.Toast;

import events.BaseEvent;
import events.StartUpdateEvent;
import events.ToastEvent;
import events.UpdateDismissedEvent;
import events.UpdateDownloadedEvent;

import kotlin.Unit;

import kotlin.coroutines.lambda.ContinuationLambdaWithArity;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;
import app.common.CommonUtils;

import app.logging.Logger;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;

public final class UpdateEventCollector extends ContinuationLambdaWithArity implements Function2<Object, Object, Object> {
    /**
     * The event for this run, set only by create; an instance not made by create reads null here
     * and so takes the unhandled-event branch.
     */
    public Object value;
    public final MainHostActivity owner;

    public UpdateEventCollector(MainHostActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.owner = mainActivity;
    }

    @Override
    public final Continuation create(Object p0, Continuation continuation) {
        UpdateEventCollector updateEventCollector = new UpdateEventCollector(this.owner, continuation);
        updateEventCollector.value = p0;
        return updateEventCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UpdateEventCollector updateEventCollector = (UpdateEventCollector) create((BaseEvent) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return updateEventCollector.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(p0);
        // Order matters only for readability, since the event types are tested one after another
        // and the first match wins.
        BaseEvent baseEvent = (BaseEvent) this.value;
        boolean z = baseEvent instanceof UpdateDownloadedEvent;
        Unit unit = Unit.INSTANCE;
        if (z) {
            return unit;
        }
        boolean z2 = baseEvent instanceof ToastEvent;
        MainHostActivity mainActivity = this.owner;
        if (z2) {
            String text = ((ToastEvent) baseEvent).message;
            CommonUtils.checkNotNullParameter("text", text);
            if (mainActivity != null) {
                // 0 is Toast.LENGTH_SHORT; with no activity the message is dropped silently.
                Toast.makeText(mainActivity, text, 0).show();
            }
        } else if (baseEvent instanceof StartUpdateEvent) {
            // Maps the flag to Play Core's update types: immediate gives 1 (IMMEDIATE) and
            // otherwise 0 (FLEXIBLE).
            int updateType = ((StartUpdateEvent) baseEvent).immediate ? 1 : 0;
            try {
                // lets the checked SendIntentException be caught below
                if (false) {
                    throw (IntentSender.SendIntentException) null;
                }
                AppUpdateManager appUpdateInfo = mainActivity.getUpdateViewModel().getUpdateManager();
                if (appUpdateInfo != null) {
                    AppUpdateInfo appUpdateInfo2 = ((StartUpdateEvent) baseEvent).updateInfo;
                    // The flow's outcome comes back to the activity's onActivityResult with
                    // request code 2.
                    appUpdateInfo.startUpdateFlowForResult(appUpdateInfo2, updateType, mainActivity, 2);
                } else {
                    // With no update manager set, a start event throws here rather than being
                    // logged.
                    Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                    throw null;
                }
            } catch (IntentSender.SendIntentException e) {
                // A failed IntentSender launch is logged, and the event is otherwise dropped.
                Logger.INSTANCE.error(e);
            }
        } else if (baseEvent instanceof UpdateDismissedEvent) {
            Intent intent = new Intent("android.intent.action.VIEW");
            // Builds the store page from the package name, e.g. package a.b gives the details page
            // with id=a.b.
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + mainActivity.getPackageName()));
            mainActivity.startActivity(intent);
        } else {
            // Reached by every event type not matched above, and by a null event.
            Logger.INSTANCE.warn("Event type not handled: " + baseEvent);
            if (mainActivity != null) {
                Toast.makeText(mainActivity, "Update event cannot be executed. Please update manually from the Google Play Store", 0).show();
            }
        }
        return unit;
    }
}
