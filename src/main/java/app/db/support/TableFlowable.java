/*
 * Feeds the change-signal stream for RxRoomHelper's flowable. On subscribe it registers a
 * TableObserver for the given tables with the database's invalidation tracker and ties its removal
 * to the emitter's disposal. It then emits one initial signal so the query runs once before any
 * change.
 */
package app.db.support;

import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.SequentialDisposable;

import java.util.concurrent.atomic.AtomicReference;

public final class TableFlowable implements FlowableOnSubscribe<Object> {
    public final Database database;
    public final String[] tables;

    public TableFlowable(Database database, String[] tables) {
        this.tables = tables;
        this.database = database;
    }

    public final void subscribe(FlowableEmitter<Object> emitter) {
        TableObserver observer = new TableObserver(tables, emitter);
        // Nothing is registered if the subscriber has already cancelled.
        if (!emitter.isCancelled()) {
            database.invalidationTracker.addObserver(observer);
            UnsubscribeTask task = new UnsubscribeTask(this, observer);
            Disposable handle = Disposables.fromAction(task);
            // Installs the handle on the emitter, or disposes it at once if the emitter is already disposed
            SequentialDisposable reference = new SequentialDisposable(); emitter.setDisposable(reference);
            while (true) {
                Disposable current = reference.get();
                if (current == DisposableHelper.DISPOSED) {
                    handle.dispose();
                    break;
                }
                // A handle that was installed before is disposed when replaced; if another thread
                // changes the reference first, the loop tries again.
                if (reference.compareAndSet(current, handle)) {
                    if (current != null) {
                        current.dispose();
                    }
                    break;
                }
            }
        }
        if (!emitter.isCancelled()) {
            // The initial signal comes after registration, so a change made right after
            // subscribing still produces a later signal.
            emitter.onNext(RxRoomHelper.LOCK);
        }
    }
}
