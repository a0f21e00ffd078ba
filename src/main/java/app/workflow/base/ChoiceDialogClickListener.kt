/*
 * Handles a click in one of several dialogs, picking the action from a choice code fixed at
 * construction. Most branches find the host as the parent fragment, or else the activity, and cast
 * it to the interface that branch needs. A host that does not implement that interface makes the
 * cast throw. Choice 1 saves the clicked item as the main command. Choices 2 and 3 open a Play
 * Store details page.
 */
package app.workflow.base

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.UiHelpers
import commands.MainCommandSettings
import rate.RateHost
import app.di.CommandSource
import rec.DefaultRecApp
import common.RecFailure.recFailure
import voicesearch.dialogs.NoRecognizerAppHost
import app.settings2.MainCommandDialog
import app.di.MainComponent
import app.overlay.findContext

class ChoiceDialogClickListener(
    private val wrapper: DialogFragment,
    private val choice: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        when (choice) {
            // Choice 0 only forwards the close to the host.
            0 -> ((wrapper.parentFragment ?: wrapper.activity) as NothingFoundDialog.Callback).onNothingFoundClosed()
            1 -> {
                // The listener must be attached to a MainCommandDialog. i is the clicked row and
                // indexes dialog.commands directly, so the list must match the rows shown.
                val dialog = wrapper as MainCommandDialog
                (MainComponent.locator.locate(dialog).getMainCommandSettings() as MainCommandSettings)
                    .mainCommand.value = dialog.commands[i]
                dialog.dismiss()
            }
            2 -> {
                ((wrapper.parentFragment ?: wrapper.activity) as RateHost).getRatePrefs().shouldAskRate = false
                val uri = "https://play.google.com/store/apps/details?id=" + wrapper.findContext().packageName
                UiHelpers.startActivityOrChooserFrom(wrapper, Intent("android.intent.action.VIEW", Uri.parse(uri)))
            }
            3 -> {
                // Opens the store page of DefaultRecApp rather than this app's own package.
                val uri = "https://play.google.com/store/apps/details?id=" + DefaultRecApp.packageName
                UiHelpers.startActivityOrChooserFrom(wrapper, Intent("android.intent.action.VIEW", Uri.parse(uri)))
                ((wrapper.parentFragment ?: wrapper.activity) as NoRecognizerAppHost)
                    .noRecAppListener?.let { it.fragment.deliverResult(recFailure("No rec app")) }
            }
            else -> { (wrapper.parentFragment ?: wrapper.activity) as CommandSource }
        }
    }
}
