// Stand-in for Firebase Crashlytics and its data transport (services, not rebuilt here), named by
// SDK code merged into app classes: the members that code calls.
package report;

/** A loaded binary of a crash report: name, size, uuid and base address. */
public final class BinaryImage {
    public final String name;
    public final long size;
    public final String uuid;
    public final long baseAddress;

    BinaryImage(Builder builder) {
        this.name = builder.name;
        this.size = builder.size;
        this.uuid = builder.uuid;
        this.baseAddress = builder.baseAddress;
    }

    public static final class Builder {
        public String name;
        public long size;
        public String uuid;
        public long baseAddress;

        public BinaryImage build() {
            return new BinaryImage(this);
        }
    }
}
