/*
 * Parcelable base type shared by the renewal modes Trial and NoAutoRenew.
 */
package app.billing;

import android.os.Parcelable;

public abstract class RenewalMode implements Parcelable {}
