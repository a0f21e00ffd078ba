/*
 * Immutable bundle of a ChannelSender, kept as an Object, with three TriPredicate callbacks. The
 * cancel slot is filled from a CancelFunction, which therefore must also be a TriPredicate.
 */
package app.coroutine;

import app.coroutines.CancelFunction;
import app.coroutines.ChannelSender;

import functions.TriPredicate;

public final class StateHolder {

    public final Object owner;
    public final TriPredicate onSuccess;
    public final TriPredicate onFailure;
    public final TriPredicate onCancel;

    public StateHolder(ChannelSender owner, TriPredicate onSuccess, TriPredicate onFailure, CancelFunction onCancel) {
        this.owner = owner;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.onCancel = onCancel;
    }
}
