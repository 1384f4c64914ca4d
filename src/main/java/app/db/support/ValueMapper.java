package app.db.support;

import functions.ValueFunction;
import maybe.CallableMaybe;
import reactive.MaybeValueSource;

public final class ValueMapper implements ValueFunction {
    public final MaybeValueSource value;

    public ValueMapper(CallableMaybe value) {
        this.value = value;
    }

    @Override
    public final Object apply(Object t) {
        // Ignores the trigger value, so every item maps to the same source.
        return value;
    }
}
