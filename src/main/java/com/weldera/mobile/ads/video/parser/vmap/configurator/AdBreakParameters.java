/*
 * Holds a break id, break type and time offset as raw strings, with no parsing or validation, and
 * makes them transferable through an Android Parcel. Instances come either from the private
 * constructor that copies a Builder or from a Parcel through CREATOR.
 */
package com.weldera.mobile.ads.video.parser.vmap.configurator;

import android.os.Parcel;
import android.os.Parcelable;

public class AdBreakParameters implements Parcelable {

    private final String breakId;

    private final String breakType;

    private final String timeOffset;


    public String getBreakType() {
        return breakType;
    }

    public String getBreakId() {
        return breakId;
    }

    public String getTimeOffset() {
        return timeOffset;
    }

    /**
     * Setters return this so calls can be chained; any field left unset stays null.
     */
    public static class Builder {

        private String breakType;
        private String breakId;
        private String timeOffset;

        public Builder() {
        }

        public Builder setBreakType(String breakType) {
            this.breakType = breakType;
            return this;
        }

        public Builder setBreakId(String breakId) {
            this.breakId = breakId;
            return this;
        }

        public Builder setTimeOffset(String timeOffset) {
            this.timeOffset = timeOffset;
            return this;
        }

        public AdBreakParameters build() {
            return new AdBreakParameters(this);
        }
    }

    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Copies the builder's current values, so later builder changes do not affect this instance.
     */
    private AdBreakParameters(final Builder builder) {
        this.breakId = builder.breakId;
        this.breakType = builder.breakType;
        this.timeOffset = builder.timeOffset;
    }

    /**
     * The write order breakId, breakType, timeOffset must match the Parcel constructor's read
     * order, or the fields come back swapped.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.breakId);
        dest.writeString(this.breakType);
        dest.writeString(this.timeOffset);
    }

    /**
     * Protected, so subclasses can also be restored from a Parcel; any string written as null is
     * read back as null.
     */
    protected AdBreakParameters(Parcel in) {
        this.breakId = in.readString();
        this.breakType = in.readString();
        this.timeOffset = in.readString();
    }

    public static final Creator<AdBreakParameters> CREATOR = new Creator<AdBreakParameters>() {
        @Override
        public AdBreakParameters createFromParcel(Parcel source) {
            return new AdBreakParameters(source);
        }

        @Override
        public AdBreakParameters[] newArray(int size) {
            return new AdBreakParameters[size];
        }
    };
}
