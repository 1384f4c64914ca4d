/*
 * Turns invalidation of any watched table into a RxRoomHelper.LOCK signal on the emitter, skipped
 * once the subscriber has cancelled, and ignores the names of the changed tables.
 */
package app.db.support;

import io.reactivex.FlowableEmitter;
import tracking.InvalidationObserver;

import java.util.Set;

public final class TableObserver extends InvalidationObserver {
    public final FlowableEmitter<Object> emitter;

    public TableObserver(String[] tables, FlowableEmitter<Object> emitter) {
        super(tables);
        this.emitter = emitter;
    }

    @Override
    public final void onInvalidated(Set<String> tables) {
        if (!emitter.isCancelled()) {
            emitter.onNext(RxRoomHelper.LOCK);
        }
    }
}
