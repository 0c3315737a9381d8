/*
 * A coroutine block that registers a BottomNavAnimationListener for the activity as a
 * destination-change listener on a NavController, then completes without suspending. create makes
 * a fresh copy bound to the given continuation, and invoke builds that copy and runs its body
 * directly with Unit. MainStateObserver starts it through launchWhenResumed.
 */
package app.main;

import kotlinx.coroutines.CoroutineScope;

import androidx.navigation.NavController;

import kotlin.Unit;

import kotlin.coroutines.lambda.ContinuationLambdaWithArity;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class NavigationCollector extends ContinuationLambdaWithArity implements Function2<Object, Object, Object> {
    public final NavController navController;
    public final MainHostActivity owner;

    public NavigationCollector(NavController navController, MainHostActivity mainActivity, Continuation continuation) {
        super(2, continuation);
        this.navController = navController;
        this.owner = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NavigationCollector(this.navController, this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        NavigationCollector collector = (NavigationCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the resume value carries a failure it is rethrown, so no listener is registered in
        // that case.
        ResultKt.throwOnFailure(p0);
        BottomNavAnimationListener bottomNavAnimationListener = new BottomNavAnimationListener(this.owner);
        this.navController.addOnDestinationChangedListener(bottomNavAnimationListener);
        return Unit.INSTANCE;
    }
}
