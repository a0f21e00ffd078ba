package voicesearch.dialogs

import app.dialogs.StateHolder

/** Host of [NoRecognizerAppDialog]: the recognition step waiting for a result. */
interface NoRecognizerAppHost {
    /**
     * May be null; check before use.
     */
    val noRecAppListener: StateHolder?
}
