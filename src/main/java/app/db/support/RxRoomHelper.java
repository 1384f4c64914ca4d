package app.db.support;

import flowable.FlowCreate;
import flowable.FlowFlatMapMaybe;
import flowable.FlowUnsubscribeOn;
import maybe.CallableMaybe;
import pools.SchedulerPool;
import reactive.FlowBase;
import reactive.TaskScheduler;
import schedulers.ExecutorBackedScheduler;
import validation.Checks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class RxRoomHelper {

    public static final Object LOCK = new Object();

    @Deprecated
    public static FlowFlatMapMaybe createFlowable(Database database, String[] tables, final Callable<?> compute) {
        Executor queryExecutor = database.queryExecutor;
        TaskScheduler scheduler = SchedulerPool.BACKGROUND;
        ExecutorBackedScheduler scheduler2 = new ExecutorBackedScheduler(queryExecutor);
        CallableMaybe value = new CallableMaybe<>(compute);
        TableFlowable source = new TableFlowable(database, tables);
        int bufferSize = FlowBase.BUFFER_SIZE;
        // Subscribe, unsubscribe and observe all run on the database's query executor. Observer
        // registration, removal and each downstream query therefore happen there.
        FlowBase subscribed = new FlowCreate<>(source).subscribeOn(scheduler2);
        FlowBase observed = new FlowUnsubscribeOn<>(subscribed, scheduler2).observeOn(scheduler2);
        ValueMapper mapper = new ValueMapper(value);
        Checks.verifyPositive(Integer.MAX_VALUE, "maxConcurrency");
        // Each trigger maps to the same maybe source built from compute.
        return new FlowFlatMapMaybe<>(observed, mapper);
    }
}
