package app.notes;

import kotlinx.coroutines.CoroutineScope;
import app.logging.Logger;
import Y7.NullChecks;
import h8.CommonUtils;
import kotlin.Unit;
import kd.CollectionUtils;
import md.ItemOrdering;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.lambda.ContinuationLambdaWithArity;
import kotlin.jvm.functions.Function2;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public final class NoteListLoader extends ContinuationLambdaWithArity implements Function2 {
    public final SessionCacheBase store;

    public NoteListLoader(SessionCacheBase store, Continuation completion) {
        super(2, completion);
        this.store = store;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new NoteListLoader(this.store, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((NoteListLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ItemOrdering ordering = ItemOrdering.INSTANCE;
        SessionCacheBase sessionCacheBase = this.store;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CommonUtils.throwOnFailure(result);
        try {
            Set hashSet = new HashSet();
            if (sessionCacheBase.pending.isEmpty()) {
                return CollectionUtils.toMutableList((Collection) CollectionUtils.sortedWith(hashSet, ordering));
            }
            hashSet.addAll(sessionCacheBase.pending);
            return CollectionUtils.toMutableList((Collection) CollectionUtils.sortedWith(hashSet, ordering));
        } catch (Exception e) {
            Logger.INSTANCE.error(e);
            Iterable iterable = (Iterable) sessionCacheBase.getItems();
            NullChecks.checkParameter("<this>", iterable);
            return CollectionUtils.toMutableList((Collection) CollectionUtils.sortedWith(iterable, ordering));
        }
    }

}
