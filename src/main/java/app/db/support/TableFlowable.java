package app.db.support;

import disposables.ActionHandle;
import disposables.Handle;
import disposables.ReferenceHandle;
import flowable.FlowCreate;
import functions.RunAction;
import handles.HandleState;
import reactive.FlowSource;

import java.util.concurrent.atomic.AtomicReference;

public final class TableFlowable implements FlowSource<Object> {
    public final Database database;
    public final String[] tables;

    public TableFlowable(Database database, String[] tables) {
        this.tables = tables;
        this.database = database;
    }

    public final void subscribe(FlowCreate.CreateEmitter emitter) {
        TableObserver observer = new TableObserver(tables, emitter);
        // Registers with the tracker only while the emitter is still live.
        if (!emitter.isCancelled()) {
            database.invalidationTracker.addObserver(observer);
            UnsubscribeTask task = new UnsubscribeTask(this, observer);
            ReferenceHandle<RunAction> handle = new ActionHandle(task);
            // Installs the handle on the emitter, or disposes it at once if the emitter is already disposed
            AtomicReference reference = emitter.disposable;
            // Retries if another thread swapped the handle first. If the emitter was already
            // disposed, ours is disposed too, which removes the observer.
            while (true) {
                Handle current = (Handle) reference.get();
                if (current == HandleState.DISPOSED) {
                    handle.dispose();
                    break;
                }
                if (reference.compareAndSet(current, handle)) {
                    if (current != null) {
                        current.dispose();
                    }
                    break;
                }
            }
        }
        // Sends one initial trigger so the query runs once before any table change.
        if (!emitter.isCancelled()) {
            emitter.onNext(RxRoomHelper.LOCK);
        }
    }
}
