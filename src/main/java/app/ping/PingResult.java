/*
 * Holds one answering host's text line. Equality and hash both use only that line, so two results
 * with the same text count as one in a set. Parcelling writes just the line and the Creator reads
 * it back, so a round trip gives an equal object.
 */
package app.ping;

import android.os.Parcel;
import android.os.Parcelable;

/** A host that answered the scan's ping, as its line in the neighbour table (`ip neigh`). */
public final class PingResult implements Parcelable {
    public final String line;

    public PingResult(String line) {
        this.line = line;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PingResult && ((PingResult) other).line.equals(line);
    }

    @Override
    public int hashCode() {
        return line.hashCode();
    }

    @Override
    public int describeContents() {
        // Zero, because the parcel holds only a string and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(line);
    }

    public static final Creator<PingResult> CREATOR = new Creator<PingResult>() {
        @Override
        public PingResult createFromParcel(Parcel parcel) {
            return new PingResult(parcel.readString());
        }

        @Override
        public PingResult[] newArray(int size) {
            return new PingResult[size];
        }
    };
}
