/*
 * Marshals four calls over the binder given to the constructor, all built the same way. Each takes
 * a parcel from Z, writes its arguments in declaration order, hands the parcel to Y with a
 * per-method integer, and converts the reply into an ObjectHandle through f_2.e. The banner and
 * rewarded calls write three fields, and the native call adds a trailing wrapper. The app-open
 * call writes a boolean flag and a long in place of the int.
 */
package app.ads.bridge;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.ra_2;
import com.google.android.material.datepicker.f_2;

import binder.ParcelUtils;
import dynamic.ObjectHandle;
import dynamic.ObjectWrapper;

public final class AdLoaderProxy extends ra_2 {
    public AdLoaderProxy(IBinder iBinder, String string2, int n10) {
        super(iBinder, string2, n10);
    }

    public final ObjectHandle newBannerAd(ObjectWrapper object, String string2, int n10) throws RemoteException {
        Parcel parcel = this.Z();
        ParcelUtils.writeInterface(parcel, object);
        parcel.writeString(string2);
        parcel.writeInt(n10);
        // Each method sends a different integer with its parcel: 2 here, 8 for native, 4 for
        // rewarded and 7 for app-open.
        return f_2.e(this.Y(parcel, 2));
    }

    public final ObjectHandle newNativeAd(ObjectWrapper object, String string2, int n10, ObjectWrapper extra) throws RemoteException {
        Parcel parcel = this.Z();
        ParcelUtils.writeInterface(parcel, object);
        parcel.writeString(string2);
        parcel.writeInt(n10);
        ParcelUtils.writeInterface(parcel, extra);
        // The extra wrapper goes last, after the int, the same layout as the four-field calls of
        // the extended loader.
        return f_2.e(this.Y(parcel, 8));
    }

    public final ObjectHandle newRewardedAd(ObjectWrapper object, String string2, int n10) throws RemoteException {
        Parcel parcel = this.Z();
        ParcelUtils.writeInterface(parcel, object);
        parcel.writeString(string2);
        parcel.writeInt(n10);
        return f_2.e(this.Y(parcel, 4));
    }

    public final ObjectHandle newAppOpenAd(ObjectWrapper object, String string2, boolean bl, long l10) throws RemoteException {
        Parcel parcel = this.Z();
        ParcelUtils.writeInterface(parcel, object);
        parcel.writeString(string2);
        // The flag is written as an int, 1 for true and 0 for false, and the long follows it, so
        // the reader must take an int and then a long.
        parcel.writeInt(bl ? 1 : 0);
        parcel.writeLong(l10);
        return f_2.e(this.Y(parcel, 7));
    }
}
