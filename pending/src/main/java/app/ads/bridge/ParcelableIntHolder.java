/*
 * Holds one int value and a kind tag fixed at construction, and each interface method branches on
 * that kind. resolveCode maps the value through a small table, but only for kind 1. b_4 and
 * getRemoteVersion return the stored value as it is. d_3 pushes the value into a different
 * receiver type per kind. Depending on the constructor, the kind is set to 8, 9 or 12 or taken
 * from the caller.
 */
package app.ads.bridge;

import android.content.Context;
import android.os.Parcel;

import com.google.android.gms.internal.ads.i50;
import com.google.android.gms.internal.ads.kp0;
import com.google.android.gms.internal.ads.lq;
import com.google.android.gms.internal.ads.oy0;
import com.google.android.gms.internal.ads.p40;
import com.google.android.gms.internal.ads.ra_2;
import com.google.android.gms.internal.ads.tp;
import com.google.android.gms.internal.ads.up;
import com.google.android.gms.internal.ads.yp0;

import remote.CodeReceiver;

public final class ParcelableIntHolder implements VersionProvider, i50, p40, yp0, oy0 {
    /**
     * Selects the branch in resolveCode and d_3; being final, it keeps one instance on one
     * behavior for its whole life.
     */
    public final int kind;
    /**
     * Mutable, unlike kind; b_4 and getRemoteVersion return whatever it holds at the moment they
     * are called.
     */
    public int value;

    public ParcelableIntHolder() {
        this.kind = 8;
        this.value = 2;
    }

    public ParcelableIntHolder(int code, int kind) {
        this.kind = kind;
        this.value = code;
    }

    /**
     * For kind 1 alternateCode is kept, and for any other kind code is kept. Example: (5, 22, 1)
     * stores 22, which resolveCode then maps to 1073741824.
     */
    public ParcelableIntHolder(int code, int alternateCode, int kind) {
        this.kind = kind;
        if (kind != 1) {
            this.value = code;
            return;
        }
        this.value = alternateCode;
    }

    /**
     * Copies only the value; the copy always gets kind 9, whatever the source's kind.
     */
    public ParcelableIntHolder(ParcelableIntHolder holder) {
        this.kind = 9;
        this.value = holder.value;
    }

    public ParcelableIntHolder(int n10) {
        this.kind = 12;
        this.value = n10;
    }

    // For kind 1 the stored code is translated; every other kind returns it unchanged.
    public final int resolveCode() {
        switch (this.kind) {
            default:
                return this.value;
            case 1:
                int n10 = this.value;
                if (n10 == 2) {
                    return 10;
                }
                if (n10 == 5) {
                    return 11;
                }
                if (n10 == 29) {
                    return 12;
                }
                if (n10 == 42) {
                    return 16;
                }
                if (n10 == 22) {
                    return 1073741824;
                }
                // Any value not listed above gives 0. For example, value 2 gives 10, value 23
                // gives 15 and value 7 gives 0.
                if (n10 != 23) return 0;
                return 15;
        }
    }

    @Override
    public final Object b_4() {
        // Every kind, including 10, returns the stored value boxed as an Integer.
        switch (this.kind) {
            default:
                break;
            case 10:
                return this.value;
        }
        return this.value;
    }

    @Override
    public final void d_3(Object object) {
        int n10;
        // Unlisted kinds land here, including 8 from the no-argument constructor. The argument
        // must be castable to both up and tp, or a ClassCastException is thrown. The value is then
        // written into a parcel from Z and passed to e3 with 7.
        switch (this.kind) {
            default: {
                up proxy = (up) object;
                n10 = this.value;
                ra_2 remote = (tp) proxy;
                Parcel parcel = remote.Z();
                parcel.writeInt(n10);
                remote.e3(parcel, 7);
                return;
            }
            case 6:
                n10 = this.value;
                ((lq) object).H(n10);
                return;
            case 5:
            // Kinds 3 and 5 share this branch, and the argument must be a CodeReceiver.
            case 3: {
                int n11 = this.value;
                ((CodeReceiver) object).receive(n11);
                return;
            }
            case 4:
                n10 = this.value;
                ((kp0) object).e3(n10);
                return;
        }
    }

    @Override
    public final int getRemoteVersion(Context context, String string2) {
        // Returns the stored value regardless of the context or package name passed in.
        return this.value;
    }

    @Override
    public final int getFallbackResult(Context context, String string2, boolean bl) {
        // Always 0, ignoring all three arguments.
        return 0;
    }
}
