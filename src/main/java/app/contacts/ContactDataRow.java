/*
 * Common Parcelable base type for the email, name, note, phone and website rows.
 */
package app.contacts;

import android.os.Parcelable;

public abstract class ContactDataRow implements Parcelable {
}
