/*
 * Finishes setting up the additional recognition options dialog. On first creation, it checks each
 * row from the matching settings value. In every case, it hands the positive button's clicks to a
 * ClickDispatcher.
 */
package voicesearch.dialogs

import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import app.ui.ClickDispatcher

class AdditionalRecOptionsBinder(
    val bundle: Bundle?,
    val alertDialog: AlertDialog,
    val fragment: AdditionalRecOptionsDialog
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Only on first creation; a restored dialog keeps its own checked states.
        if (bundle == null) {
            for (opt in RecOption.entries) {
                // Row positions come from RecOption ordinals, so the list rows must follow the
                // order of RecOption.entries.
                alertDialog.listView.setItemChecked(
                    opt.ordinal,
                    ((fragment.parentFragment ?: fragment.activity) as AdditionalRecOptionsHost).recSettings.let { settings ->
                        when (opt) {
                            RecOption.PRIMARY ->
                                settings.primary.value
                            RecOption.SECONDARY ->
                                settings.secondary.value
                        }
                    }
                )
            }
        }
        // A listener set on the button itself replaces the dialog's own handling, so a tap no
        // longer dismisses the dialog automatically.
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE)
            .setOnClickListener(ClickDispatcher(fragment, 7, alertDialog))
    }
}
