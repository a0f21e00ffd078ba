/*
 * Pairs a ViewController with a Producer callback in one immutable holder that has no behavior of
 * its own.
 */
package app.overlay;

import app.ui.ViewController;
import functions.Producer;

public final class TransitionHolder {
    public final Producer callback;
    public final ViewController target;

    public TransitionHolder(ViewController target, Producer producer) {
        this.callback = producer;
        this.target = target;
    }
}
