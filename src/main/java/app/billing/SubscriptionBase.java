/*
 * Parcelable base exposing id, name and description accessors, which Subscription implements.
 */
package app.billing;

import android.os.Parcelable;

public abstract class SubscriptionBase implements Parcelable {

    public abstract String getDescription();

    public abstract String getId();

    public abstract String getName();
}
