/*
 * Immutable value holding a script URI, its API framework and a browser-optional flag, comparable
 * by value and transferable through an Android Parcel. writeToParcel and the private Parcel
 * constructor must keep the same field order: uri, the flag as an int, then apiFramework. The flag
 * has no getter, yet it takes part in equals and hashCode.
 */
package com.weldera.mobile.ads.video.models.ad;

import android.os.Parcel;
import android.os.Parcelable;

public final class JavaScriptResource implements Parcelable {

    private final String uri;
    private final boolean browserOptional;
    private final String apiFramework;

    public String getUri() {
        return uri;
    }

    public String getApiFramework() {
        return apiFramework;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        JavaScriptResource that = (JavaScriptResource) o;

        // uri and apiFramework are dereferenced directly here and in hashCode, so both must be
        // non-null for comparison and hashing to work.
        return browserOptional == that.browserOptional && uri.equals(that.uri)
                && apiFramework.equals(that.apiFramework);
    }

    @Override
    public int hashCode() {
        int result = uri.hashCode();
        // For example, with a uri hash of 7 and the flag true, the running value becomes 31 * 7 +
        // 1 = 218 before the framework hash is folded in.
        result = 31 * result + (browserOptional ? 1 : 0);
        result = 31 * result + apiFramework.hashCode();
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.uri);
        // The flag travels as 1 or 0; the reader treats any non-zero int as true.
        dest.writeInt(this.browserOptional ? 1 : 0);
        dest.writeString(this.apiFramework);
    }

    public JavaScriptResource(String uri, String apiFramework,
                              boolean browserOptional) {
        this.uri = uri;
        this.apiFramework = apiFramework;
        this.browserOptional = browserOptional;
    }

    private JavaScriptResource(Parcel in) {
        this.uri = in.readString();
        this.browserOptional = in.readInt() != 0;
        this.apiFramework = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<JavaScriptResource> CREATOR = new Parcelable.Creator<JavaScriptResource>() {
        @Override
        public JavaScriptResource createFromParcel(Parcel source) {
            return new JavaScriptResource(source);
        }

        @Override
        public JavaScriptResource[] newArray(int size) {
            return new JavaScriptResource[size];
        }
    };
}
