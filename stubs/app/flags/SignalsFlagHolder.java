// Stand-in for the ads SDK internals that the vendored OmidJsUtils code names (no registry serves
// them under these names): the members that code calls.
package app.flags;

/** The signals flag (supplier). */
public final class SignalsFlagHolder {
    public static final Supplier supplier = () -> () -> "1";

    public interface Supplier {
        Flag get();
    }

    public interface Flag {
        Object currentValue();
    }

    private SignalsFlagHolder() {
    }
}
