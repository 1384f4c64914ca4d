/*
 * Holds one ad request as 24 public final fields and writes them into a Parcel. The constructor
 * fills in empty defaults for three of the fields. equals and hashCode cover every field except
 * adInfo, while writeToParcel writes every field, adInfo included, under a fixed numeric id inside
 * one framed block. CREATOR is the Parcelable.Creator Android uses to rebuild instances, so it and
 * writeToParcel must agree on the field layout. Bundles and lists are kept by reference, so their
 * contents can still change after construction.
 */
package app.ads;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AdRequestParcel2 extends safeparcel.BaseSafeParcelable {
    public static final Parcelable.Creator<AdRequestParcel2> CREATOR = new AdRequestParcelCreator();
    public final int version;
    @Deprecated
    public final long legacyTimestamp;
    /**
     * Never null, because the constructor replaces a null argument with an empty Bundle.
     */
    public final Bundle extras;
    @Deprecated
    public final int legacyCode;
    public final List<String> keywords;
    public final boolean testFlag;
    public final int treatmentCode;
    public final boolean manualFlag;
    public final String publisherId;
    public final SearchInfoParcel searchInfo;
    public final Location location;
    public final String contentUrl;
    /**
     * Never null, defaulted the same way as extras.
     */
    public final Bundle networkExtras;
    /**
     * Unlike extras and networkExtras, this can be null.
     */
    public final Bundle targeting;
    public final List<String> exclusions;
    public final String agent;
    public final String packageName;
    @Deprecated
    public final boolean legacyFlag;
    public final AdInfoParcel adInfo;
    public final int consentCode;
    public final String rating;
    /**
     * Never null, because a null argument becomes an empty ArrayList.
     */
    public final List<String> relatedUrls;
    public final int timeout;
    public final String adString;

    /**
     * Stores each argument as given, except that null extras, networkExtras and relatedUrls become
     * empty containers. keywords, exclusions and targeting stay null if passed null. No list or
     * bundle is copied, so the caller's instance is shared with this object.
     */
    public AdRequestParcel2(int version, long legacyTimestamp, Bundle extras, int legacyCode, List<String> keywords, boolean testFlag, int treatmentCode, boolean manualFlag, String publisherId, SearchInfoParcel searchInfo, Location location, String contentUrl, Bundle networkExtras, Bundle targeting, List<String> exclusions, String agent, String packageName, boolean legacyFlag, AdInfoParcel adInfo, int consentCode, String rating, List<String> relatedUrls, int timeout, String adString) {
        this.version = version;
        this.legacyTimestamp = legacyTimestamp;
        this.extras = extras == null ? new Bundle() : extras;
        this.legacyCode = legacyCode;
        this.keywords = keywords;
        this.testFlag = testFlag;
        this.treatmentCode = treatmentCode;
        this.manualFlag = manualFlag;
        this.publisherId = publisherId;
        this.searchInfo = searchInfo;
        this.location = location;
        this.contentUrl = contentUrl;
        this.networkExtras = networkExtras == null ? new Bundle() : networkExtras;
        this.targeting = targeting;
        this.exclusions = exclusions;
        this.agent = agent;
        this.packageName = packageName;
        this.legacyFlag = legacyFlag;
        this.adInfo = adInfo;
        this.consentCode = consentCode;
        this.rating = rating;
        this.relatedUrls = relatedUrls == null ? new ArrayList<>() : relatedUrls;
        this.timeout = timeout;
        this.adString = adString;
    }

    @Override
    public final boolean equals(Object obj) {
        // Also rejects null, because instanceof is false for null.
        if (!(obj instanceof AdRequestParcel2)) {
            return false;
        }
        AdRequestParcel2 other = (AdRequestParcel2) obj;
        // Bundles are compared with BundleUtils.bundlesEqual, other references with
        // objects.Equality.equal and primitives with ==. adInfo is not compared, so two requests
        // that differ only in adInfo are equal.
        return this.version == other.version && this.legacyTimestamp == other.legacyTimestamp && BundleUtils.bundlesEqual(this.extras, other.extras) && this.legacyCode == other.legacyCode && objects.Equality.equal(this.keywords, other.keywords) && this.testFlag == other.testFlag && this.treatmentCode == other.treatmentCode && this.manualFlag == other.manualFlag && objects.Equality.equal(this.publisherId, other.publisherId) && objects.Equality.equal(this.searchInfo, other.searchInfo) && objects.Equality.equal(this.location, other.location) && objects.Equality.equal(this.contentUrl, other.contentUrl) && BundleUtils.bundlesEqual(this.networkExtras, other.networkExtras) && BundleUtils.bundlesEqual(this.targeting, other.targeting) && objects.Equality.equal(this.exclusions, other.exclusions) && objects.Equality.equal(this.agent, other.agent) && objects.Equality.equal(this.packageName, other.packageName) && this.legacyFlag == other.legacyFlag && this.consentCode == other.consentCode && objects.Equality.equal(this.rating, other.rating) && objects.Equality.equal(this.relatedUrls, other.relatedUrls) && this.timeout == other.timeout && objects.Equality.equal(this.adString, other.adString);
    }

    @Override
    public final int hashCode() {
        // Boxes the primitives and hashes the same 23 fields that equals compares, in declaration
        // order, leaving out adInfo as equals does.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.version), Long.valueOf(this.legacyTimestamp), this.extras, Integer.valueOf(this.legacyCode), this.keywords, Boolean.valueOf(this.testFlag), Integer.valueOf(this.treatmentCode), Boolean.valueOf(this.manualFlag), this.publisherId, this.searchInfo, this.location, this.contentUrl, this.networkExtras, this.targeting, this.exclusions, this.agent, this.packageName, Boolean.valueOf(this.legacyFlag), Integer.valueOf(this.consentCode), this.rating, this.relatedUrls, Integer.valueOf(this.timeout), this.adString});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i2) {
        // beginObject opens a framed block and returns a position n, and finishObject(parcel, n)
        // closes it, so the two calls must bracket every field write.
        int n = ParcelWriter.beginObject(parcel, 20293);
        // Field ids run from 1 to 24 in declaration order and are part of the encoded form, so
        // changing an id changes which value a reader finds under it.
        ParcelWriter.writeInt(parcel, 1, this.version);
        ParcelWriter.writeLong(parcel, 2, this.legacyTimestamp);
        ParcelWriter.writeBundle(parcel, 3, this.extras);
        ParcelWriter.writeInt(parcel, 4, this.legacyCode);
        ParcelWriter.writeStringList(parcel, 5, this.keywords);
        ParcelWriter.writeBoolean(parcel, 6, this.testFlag);
        ParcelWriter.writeInt(parcel, 7, this.treatmentCode);
        ParcelWriter.writeBoolean(parcel, 8, this.manualFlag);
        ParcelWriter.writeString(parcel, 9, this.publisherId);
        // The flags i2 are passed on to each nested Parcelable's own write.
        ParcelWriter.writeParcelable(parcel, 10, this.searchInfo, i2);
        ParcelWriter.writeParcelable(parcel, 11, this.location, i2);
        ParcelWriter.writeString(parcel, 12, this.contentUrl);
        ParcelWriter.writeBundle(parcel, 13, this.networkExtras);
        ParcelWriter.writeBundle(parcel, 14, this.targeting);
        ParcelWriter.writeStringList(parcel, 15, this.exclusions);
        ParcelWriter.writeString(parcel, 16, this.agent);
        ParcelWriter.writeString(parcel, 17, this.packageName);
        ParcelWriter.writeBoolean(parcel, 18, this.legacyFlag);
        // adInfo is written here even though equals and hashCode ignore it.
        ParcelWriter.writeParcelable(parcel, 19, this.adInfo, i2);
        ParcelWriter.writeInt(parcel, 20, this.consentCode);
        ParcelWriter.writeString(parcel, 21, this.rating);
        ParcelWriter.writeStringList(parcel, 22, this.relatedUrls);
        ParcelWriter.writeInt(parcel, 23, this.timeout);
        ParcelWriter.writeString(parcel, 24, this.adString);
        ParcelWriter.finishObject(parcel, n);
    }
}
