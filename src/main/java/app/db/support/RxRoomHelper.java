/*
 * Builds a Flowable that runs a database query again whenever any of the given tables changes.
 * TableFlowable emits a signal on subscribe and on each invalidation. ValueMapper maps each signal
 * to the same MaybeFromCallable, and flatMapMaybe subscribes to it, running the callable once
 * more; a null result emits nothing.
 */
package app.db.support;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.flowable.FlowableCreate;
import io.reactivex.internal.operators.flowable.FlowableFlatMapMaybe;
import io.reactivex.internal.operators.flowable.FlowableUnsubscribeOn;
import io.reactivex.internal.operators.maybe.MaybeFromCallable;
import io.reactivex.internal.schedulers.ExecutorScheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class RxRoomHelper {

    /**
     * The object sent as a change signal; its value is never read, since ValueMapper ignores its
     * input.
     */
    public static final Object LOCK = new Object();

    @Deprecated
    public static FlowableFlatMapMaybe createFlowable(Database database, String[] tables, final Callable<?> compute) {
        Executor queryExecutor = database.queryExecutor;
        Scheduler scheduler = Schedulers.single();
        // Subscription, unsubscription and observation all run on the database's query executor.
        ExecutorScheduler scheduler2 = new ExecutorScheduler(queryExecutor, false);
        MaybeFromCallable value = new MaybeFromCallable<>(compute);
        TableFlowable source = new TableFlowable(database, tables);
        int bufferSize = Flowable.bufferSize();
        // LATEST keeps only the newest signal when downstream lags, so a burst of invalidations
        // leads to fewer query runs.
        Flowable subscribed = new FlowableCreate<>(source, BackpressureStrategy.LATEST).subscribeOn(scheduler2);
        Flowable observed = new FlowableUnsubscribeOn<>(subscribed, scheduler2).observeOn(scheduler2);
        ValueMapper mapper = new ValueMapper(value);
        ObjectHelper.verifyPositive(Integer.MAX_VALUE, "maxConcurrency");
        // With unbounded concurrency, every signal that reaches this operator starts its own query
        // run.
        return new FlowableFlatMapMaybe<>(observed, mapper, false, Integer.MAX_VALUE);
    }
}
