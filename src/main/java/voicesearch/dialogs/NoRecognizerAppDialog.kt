/*
 * Tells the user that no voice recognition app was found and offers an install button. It offers a
 * settings button only when something can open the voice-input settings. Cancelling the dialog
 * reports a recognition failure to the host's listener, and the settings button reports the same
 * failure.
 */
package voicesearch.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.workflow.base.ChoiceDialogClickListener
import common.RecFailure.recFailure
import ru.quanozo.R

class NoRecognizerAppDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(requireContext(), 0).apply {
            setTitle(R.string.af_no_app_to_recognize_voice)
            setMessage(R.string.af_no_apps_found)
            setPositiveButton(R.string.af_install, ChoiceDialogClickListener(this@NoRecognizerAppDialog, 3))
            val context = requireContext()
            val intent = Intent("android.settings.VOICE_INPUT_SETTINGS")
            (if (com.bumptech.glide.UiHelpers.canResolveActivity(context, intent)) intent else null)?.let {
                setNeutralButton(R.string.af_settings, DialogClickHandler(this@NoRecognizerAppDialog, it, 0))
            }
        }.create()
    }

    /**
     * Runs on back or cancel, not when a button closes the dialog.
     */
    override fun onCancel(dialog: DialogInterface) {
        val host = (parentFragment ?: activity) as NoRecognizerAppHost
        val listener = host.noRecAppListener
        // When the host has no listener registered, cancelling reports nothing.
        if (listener != null) {
            listener.fragment.deliverResult(recFailure("No rec app"))
        }
    }
}
