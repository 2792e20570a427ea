/*
 * Holds the state of one ad slot in public mutable fields, with T as the type of the loaded ad
 * object. equals and hashCode use the same nine fields, so two beans are equal only when every
 * field matches. toString prints all nine fields. The constructor's bitmask chooses fixed defaults
 * for the counts, the state and the disabled flag. It also always starts with an empty adId, zero
 * loadTime, a null ad and zero reloads.
 */
package ad;

import hashing.Hashes;

import kotlin.jvm.internal.Intrinsics;

import text.StringBuilders;

public final class AdBean<T> {

    public String adId;

    public String adName;

    public int clickCount;

    public int showCount;

    public long loadTime;

    public int adState;

    public T ad;

    public int reloadCount;

    public boolean isDisabled;

    @Override
    public final int hashCode() {
        // Chains the fields with multiplier 31 in the same order equals compares them. loadTime is
        // folded to an int by XOR of its high and low 32 bits, and a null ad adds 0. adId must be
        // non-null here because its hashCode is called directly.
        return ((((((Hashes.mix(this.adName, this.adId.hashCode() * 31, 31) + this.clickCount) * 31 + this.showCount) * 31 + ((int) (this.loadTime ^ (this.loadTime >>> 32)))) * 31 + this.adState) * 31 + (this.ad == null ? 0 : this.ad.hashCode())) * 31 + this.reloadCount) * 31 + (this.isDisabled ? 1 : 0);
    }

    @Override
    public final String toString() {
        String id = this.adId;
        String name = this.adName;
        int click = this.clickCount;
        int show = this.showCount;
        long time = this.loadTime;
        int state = this.adState;
        T loadedAd = this.ad;
        int reloads = this.reloadCount;
        boolean disabled = this.isDisabled;
        StringBuilder builder = StringBuilders.create("ADBean(id=", id, ", adName=", name, ", click=");
        builder.append(click);
        builder.append(", show=");
        builder.append(show);
        builder.append(", loadTime=");
        builder.append(time);
        builder.append(", adState=");
        builder.append(state);
        builder.append(", ad=");
        builder.append(loadedAd);
        builder.append(", reloadCount=");
        builder.append(reloads);
        builder.append(", isDis=");
        builder.append(disabled);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AdBean)) {
            return false;
        }
        AdBean adBean = (AdBean) obj;
        // areEqual treats two nulls as equal, so a null adId, adName or ad compares without
        // throwing.
        if ((!Intrinsics.areEqual(this.adId, adBean.adId)) || (!Intrinsics.areEqual(this.adName, adBean.adName))) {
            return false;
        }
        if (!(this.clickCount == adBean.clickCount)) {
            return false;
        }
        if (!(this.showCount == adBean.showCount)) {
            return false;
        }
        if (!(this.loadTime == adBean.loadTime)) {
            return false;
        }
        if ((this.adState == adBean.adState) && Intrinsics.areEqual(this.ad, adBean.ad)) {
            return (this.reloadCount == adBean.reloadCount) && (this.isDisabled == adBean.isDisabled);
        }
        return false;
    }

    // Each bit of defaultsMask selects the default value of one optional field.
    public AdBean(String adName, boolean isDisabled, int defaultsMask) {
        // Mask 508 sets bits 4, 8, 0x20 and 0x100, which gives 3 clicks, 15 shows, state 4 and not
        // disabled, whatever flag was passed. Mask 252 lacks 0x100, so the passed isDisabled is
        // kept. Other bits have no effect here.
        int clicks = (defaultsMask & 4) != 0 ? 3 : 0;
        int shows = (defaultsMask & 8) != 0 ? 15 : 0;
        int state = (defaultsMask & 0x20) != 0 ? 4 : 0;
        boolean disabled = (defaultsMask & 0x100) != 0 ? false : isDisabled;
        this.adId = "";
        this.adName = adName;
        this.clickCount = clicks;
        this.showCount = shows;
        this.loadTime = 0L;
        this.adState = state;
        this.ad = null;
        this.reloadCount = 0;
        this.isDisabled = disabled;
    }
}
