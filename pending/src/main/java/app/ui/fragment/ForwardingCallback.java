/*
 * StateListener that only calls getClass on the held fragment when notified, so a null fragment
 * throws NullPointerException.
 */
package app.ui.fragment;

public final class ForwardingCallback implements StateListener {
    public final Fragment callback;

    public ForwardingCallback(Fragment callback) {
        this.callback = callback;
    }

    @Override
    public final void onStateChanged(BackStackRecord preStack, Fragment owner) {
        this.callback.getClass();
    }
}
