/*
 * Handles app-update and toast events for the settings fragment as a Kotlin coroutine body. Each
 * call to invoke creates a fresh instance holding the event and runs invokeSuspend at once.
 * invokeSuspend picks an action by the event's runtime type and returns Unit without suspending. A
 * start event launches the in-app update flow through the fragment's AppUpdateManager, a dismissed
 * update opens the app's store page, and toasts are shown directly. A downloaded event is ignored,
 * and anything else is logged and answered with a generic toast.
 */
package app.settings;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;

import app.ui.ToastUtils;
import app.logging.Logger;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import events.BaseEvent;
import events.StartUpdateEvent;
import events.ToastEvent;
import events.UpdateDismissedEvent;
import events.UpdateDownloadedEvent;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.google.android.play.core.appupdate.AppUpdateManager;
import kotlin.jvm.functions.Function2;

public final class UpdateEventHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object event;
    public final SettingsFragment2 fragment;

    public UpdateEventHandler(SettingsFragment2 settingsFragment2, Continuation continuation) {
        super(2, continuation);
        this.fragment = settingsFragment2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The event is stored on the new instance, not on this one, so each event gets its own
        // state.
        UpdateEventHandler updateEventHandler = new UpdateEventHandler(this.fragment, continuation);
        updateEventHandler.event = obj;
        return updateEventHandler;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateEventHandler) create((BaseEvent) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended;
        coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here before any event is handled.
        ResultKt.throwOnFailure(result);
        BaseEvent baseEvent = (BaseEvent) this.event;
        if (baseEvent instanceof UpdateDownloadedEvent) {
            return Unit.INSTANCE;
        }
        if (baseEvent instanceof ToastEvent) {
            ToastUtils.showToast(this.fragment.getContext(), null, ((ToastEvent) baseEvent).message);
        }
        else if (baseEvent instanceof StartUpdateEvent) {
            StartUpdateEvent startUpdateEvent = (StartUpdateEvent) baseEvent;
            boolean immediate = startUpdateEvent.immediate;
            try {
                if (false) {
                    throw (IntentSender.SendIntentException) null;
                }
                AppUpdateManager appUpdateManager = this.fragment.appUpdateManager;
                if (appUpdateManager == null) {
                    // appUpdateManager must be assigned before a StartUpdateEvent arrives;
                    // otherwise this throws UninitializedPropertyAccessException, which the catch
                    // below does not handle.
                    Intrinsics.throwUninitializedPropertyAccessException("appUpdateManager");
                    throw null;
                }
                // The update-type argument is 1 when immediate is true and 0 otherwise, and 2 is
                // the request code that the activity result will carry.
                appUpdateManager.startUpdateFlowForResult(startUpdateEvent.updateInfo, immediate ? 1 : 0, this.fragment.requireActivity(), 2);
            }
            catch (IntentSender.SendIntentException e) {
                Logger.INSTANCE.error(e);
            }
        }
        else if (baseEvent instanceof UpdateDismissedEvent) {
            if (this.fragment.getContext() != null) {
                Intent intent = new Intent("android.intent.action.VIEW");
                StringBuilder stringBuilder = new StringBuilder("https://play.google.com/store/apps/details?id=");
                Context context = this.fragment.getContext();
                // The package name comes from the fragment's context, so the store page that opens
                // is this app's own listing.
                stringBuilder.append(context != null ? context.getPackageName() : null);
                intent.setData(Uri.parse(stringBuilder.toString()));
                this.fragment.startActivity(intent);
            }
        }
        else {
            Logger.INSTANCE.warn("Event type not handled: " + baseEvent);
            String string = this.fragment.getString(2132017896);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            ToastUtils.showToast(this.fragment.getContext(), null, string);
        }
        return Unit.INSTANCE;
    }
}
