package androidx.lifecycle;

/** The activity-initialization listener p0_2 keeps for its owner. */
public final class o0_2 {
    public final p0_2 owner;

    /**
     * Stores only the reference and never checks it.
     */
    public o0_2(p0_2 owner) {
        this.owner = owner;
    }
}
