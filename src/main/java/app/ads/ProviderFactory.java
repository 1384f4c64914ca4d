/*
 * Builds a new object on each get call, and variant decides which kind.
 */
package app.ads;

import android.os.Bundle;

import java.util.concurrent.Executor;

public final class ProviderFactory implements InstanceFactory {
    public final int variant;
    public final InstanceProvider callerProvider;
    public final InstanceProvider executorProvider;

    @Override
    public final Object get() {
        // Variant 0 pairs the caller from callerProvider with the Executor from executorProvider
        // in an ExecutorBinding.
        switch (this.variant) {
            case 0:
                return new ExecutorBinding<>((AdCaller) this.callerProvider.get(), (Executor) this.executorProvider.get());
            default:
                // Any other variant ignores callerProvider and requires AdsExecutors.instance to
                // be non-null. executorProvider must be a ConfigModule, because its request extras
                // are read.
                AdsExecutor executor = AdsExecutors.instance;
                Checks.notNull(executor);
                Bundle extras = ((ConfigModule) this.executorProvider).request.extras;
                return new ExtrasSignal(executor, extras);
        }
    }

    public ProviderFactory(InstanceProvider callerProvider, InstanceProvider executorProvider, int variant) {
        this.variant = variant;
        this.callerProvider = callerProvider;
        this.executorProvider = executorProvider;
    }
}
