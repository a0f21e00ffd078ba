/*
 * Parcelable value that pairs an app's package name with its display label, so it can travel in
 * bundles and intents. writeToParcel writes packageName and then label, and CREATOR reads the two
 * strings back in that same order; changing the order on only one side would swap the fields on
 * restore. equals and hashCode both use the two fields, so two instances with the same package and
 * label are interchangeable as set members or map keys.
 */
package app.commands2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/** An installed app that has a launcher activity. */
public final class LaunchableApp implements Parcelable {
    public static final Creator<LaunchableApp> CREATOR = new Creator<LaunchableApp>() {
        @Override
        public LaunchableApp createFromParcel(Parcel in) {
            // A null string read back from the parcel fails the constructor's not-null checks
            // rather than producing an instance with a null field.
            return new LaunchableApp(in.readString(), in.readString());
        }

        @Override
        public LaunchableApp[] newArray(int size) {
            return new LaunchableApp[size];
        }
    };
    public final String packageName;
    public final String label;

    public LaunchableApp(String packageName, String label) {
        Intrinsics.checkNotNullParameter(packageName, "packageName");
        Intrinsics.checkNotNullParameter(label, "label");
        this.packageName = packageName;
        this.label = label;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(packageName);
        out.writeString(label);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LaunchableApp && packageName.equals(((LaunchableApp) other).packageName)
                && label.equals(((LaunchableApp) other).label);
    }

    @Override
    public int hashCode() {
        return packageName.hashCode() * 31 + label.hashCode();
    }

    @Override
    public String toString() {
        return "LaunchableApp(packageName=" + packageName + ", label=" + label + ')';
    }
}
