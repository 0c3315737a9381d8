package app.main;

import scopes.CoroutineScope;

import androidx.navigation.v_2;

import types.Unit;

import kotlin.coroutines.lambda.ContinuationLambdaWithArity;

import continuations.Continuation;

import coroutines.CoroutineSingletons;

import functions.Function2;

import results.ResultKt;

/**
 * Coroutine body that adds a bottom-nav animation listener to the nav controller once it is known.
 */
public final class NavigationCollector extends ContinuationLambdaWithArity implements Function2 {
    public final v_2 navController;
    public final MainHostActivity owner;

    public NavigationCollector(v_2 navController, MainHostActivity mainActivity, Continuation continuation) {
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
        // The result of invokeSuspend is discarded and Unit is returned.
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(p0);
        BottomNavAnimationListener bottomNavAnimationListener = new BottomNavAnimationListener(this.owner);
        this.navController.b(bottomNavAnimationListener);
        return Unit.INSTANCE;
    }
}
