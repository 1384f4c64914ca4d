/*
 * Removes a TableObserver from the invalidation tracker of its owner's database; TableFlowable
 * runs it when the emitter is disposed, so table changes stop reaching a cancelled subscriber.
 */
package app.db.support;

import io.reactivex.functions.Action;
import tracking.InvalidationObserver;

public final class UnsubscribeTask implements Action {

    public final InvalidationObserver observer;
    public final TableFlowable owner;

    public UnsubscribeTask(TableFlowable owner, TableObserver observer) {
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public final void run() {
        Database database = owner.database;
        database.invalidationTracker.removeObserver(observer);
    }
}
