package app.ui.fragment;

/** The activity the billing snackbars act on (MainActivity). */
public interface ComponentHolder {
}
