package app.velrotra;

/**
 * Holds the DictFragment whose view model SaveClickListener updates when a record is saved.
 */
public final class DictController {
    public final DictFragment fragment;

    public DictController(DictFragment fragment) {
        this.fragment = fragment;
    }
}
