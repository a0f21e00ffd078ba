/*
 * Holds a Node reference in a separate wrapper object; toString prints it as Removed[node].
 */
package concurrent.dispatch;

public final class RemovedRef {
    public final Node ref;

    public RemovedRef(Node node) {
        this.ref = node;
    }

    @Override
    public final String toString() {
        return "Removed[" + this.ref + "]";
    }
}
