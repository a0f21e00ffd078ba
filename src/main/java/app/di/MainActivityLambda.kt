package app.di

import com.google.android.material.snackbar.Snackbar
import functions.Transformer
import ru.dravalia.voicesearch.MainActivity
import ru.quanozo.R

/** kind 0: sets up the snackbar shown when the launcher cannot pin a widget. */
class MainActivityLambda(private val activity: MainActivity, private val kind: Int) : Transformer {
    /**
     * Expects a Snackbar; any other value throws ClassCastException.
     */
    override fun transform(value: Any?): Any? {
        (value as Snackbar).setText(activity.getString(R.string.widget_pin_unsupported))
        return Unit
    }
}
