// Stand-in for the ads SDK internals that the vendored OmidJsUtils code names (no registry serves
// them under these names): the members that code calls.
package app.ads;

/** A flag and its value. */
public class AdFlag {
    public final Object value;

    public AdFlag(Object value) {
        this.value = value;
    }

    public Object readValue() {
        return value;
    }
}
