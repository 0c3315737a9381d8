/*
 * Builds the store's series list synchronously, through a coroutine lambda that never suspends;
 * load calls invokeSuspend directly. The store's series and pending series go into one HashSet,
 * which drops duplicates by Series equality. The set is then sorted by position into a new mutable
 * list. If anything throws, the error is logged and the plain series are returned sorted by
 * position, without pending entries and without duplicate removal.
 */
package app.notes;

import kotlinx.coroutines.CoroutineScope;
import app.logging.Logger;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import com.garvovel.core.domain.model.Series;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.lambda.ContinuationLambdaWithArity;
import kotlin.jvm.functions.Function2;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.Comparator;
import java.util.List;

public final class NoteListLoader extends ContinuationLambdaWithArity implements Function2<Object, Object, Object> {
    public final SessionCacheBase store;

    public NoteListLoader(SessionCacheBase store, Continuation completion) {
        super(2, completion);
        this.store = store;
    }

    /** Series in their list position. */
    private static final Comparator<Series> BY_POSITION = Comparator.comparingInt(Series::getPosition);

    /** The loader of this store's series, run in place by load(). */
    public NoteListLoader(SessionCacheBase store) {
        this(store, null);
    }

    /** The store's series, without duplicates, in their list position. */
    public final List<Series> load() {
        // Passing Unit as the result lets throwOnFailure pass, so the body runs on the calling
        // thread and its list is returned.
        return (List<Series>) invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each coroutine start gets a fresh loader bound to the same store.
        return new NoteListLoader(this.store, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((NoteListLoader) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Ties in position keep the HashSet's iteration order, so series with equal positions have
        // no fixed order.
        Comparator<Series> ordering = BY_POSITION;
        SessionCacheBase sessionCacheBase = this.store;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        try {
            Set hashSet = new HashSet();
            hashSet.addAll((Collection) sessionCacheBase.getSeries());
            // With no pending series the set already holds everything; either branch returns a new
            // list that the caller may change.
            if (sessionCacheBase.getPending().isEmpty()) {
                return CollectionsKt.toMutableList((Collection) CollectionsKt.sortedWith(hashSet, ordering));
            }
            hashSet.addAll(sessionCacheBase.getPending());
            return CollectionsKt.toMutableList((Collection) CollectionsKt.sortedWith(hashSet, ordering));
        } catch (Exception e) {
            Logger.INSTANCE.error(e);
            Iterable iterable = (Iterable) sessionCacheBase.getSeries();
            Intrinsics.checkNotNullParameter(iterable, "<this>");
            return CollectionsKt.toMutableList((Collection) CollectionsKt.sortedWith(iterable, ordering));
        }
    }

}
