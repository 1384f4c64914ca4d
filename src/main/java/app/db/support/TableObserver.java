package app.db.support;

import flowable.FlowCreate;
import reactive.ValueEmitter;
import tracking.InvalidationObserver;

import java.util.Set;

public final class TableObserver extends InvalidationObserver {
    public final ValueEmitter emitter;

    public TableObserver(String[] tables, FlowCreate.CreateEmitter emitter) {
        super(tables);
        this.emitter = emitter;
    }

    @Override
    public final void onInvalidated(Set<String> tables) {
        // Any change to a watched table pushes the LOCK marker, a bare trigger with no data,
        // unless downstream has cancelled.
        if (!((FlowCreate.CreateEmitter) emitter).isCancelled()) {
            emitter.onNext(RxRoomHelper.LOCK);
        }
    }
}
