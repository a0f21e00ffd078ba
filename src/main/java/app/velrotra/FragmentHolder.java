package app.velrotra;

/**
 * Wraps one DictRecordDialog, exposed through the final fragment field.
 */
public final class FragmentHolder {
    public final DictRecordDialog fragment;

    public FragmentHolder(DictRecordDialog fragment) {
        this.fragment = fragment;
    }
}
