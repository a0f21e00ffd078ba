/*
 * Marshals two four-argument calls over the binder given to the constructor. Each method takes a
 * parcel from Z and writes the wrapped object, the string, the int and the extra wrapper, in that
 * order. It then passes the parcel to Y with its own integer and converts Y's result into an
 * ObjectHandle through f_2.e.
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

public final class AdLoaderExtendedProxy extends ra_2 {
    public AdLoaderExtendedProxy(IBinder iBinder, String string2, int n10) {
        super(iBinder, string2, n10);
    }

    public final ObjectHandle newInterstitialAd(ObjectWrapper object, String string2, int n10, ObjectWrapper extra) throws RemoteException {
        Parcel parcel = this.Z();
        ParcelUtils.writeInterface(parcel, object);
        parcel.writeString(string2);
        parcel.writeInt(n10);
        ParcelUtils.writeInterface(parcel, extra);
        // The two methods send the same parcel layout and differ only in this integer, 2 here and
        // 3 below. Parcel data is read back in write order, so the four writes must keep their
        // sequence.
        return f_2.e(this.Y(parcel, 2));
    }

    public final ObjectHandle newAdWithMediation(ObjectWrapper object, String string2, int n10, ObjectWrapper extra) throws RemoteException {
        Parcel parcel = this.Z();
        ParcelUtils.writeInterface(parcel, object);
        parcel.writeString(string2);
        parcel.writeInt(n10);
        ParcelUtils.writeInterface(parcel, extra);
        return f_2.e(this.Y(parcel, 3));
    }
}
