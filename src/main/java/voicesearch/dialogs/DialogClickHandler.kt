/*
 * Serves as the click listener for several dialogs and picks its behaviour by action code. Each
 * code casts the host and payload to the types it expects, and a mismatch throws
 * ClassCastException. Code 0 starts the payload intent, 1 stores the chosen language, 2 deletes a
 * record, 3 delivers the checked variant, and any other code stores the tapped theme.
 */
package voicesearch.dialogs

import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import java.util.Locale
import kotlinx.coroutines.flow.StateFlow
import app.velrotra.DictRecordDialog
import app.dialogs.RecVarItem
import app.dialogs.SelectRecVarDialog
import app.settings.AppSource
import app.settings.ThemeSelectDialog
import app.settings.ThemeSourceOwner
import common.RecFailure.recFailure
import rules.DictRecord

class DialogClickHandler(
    val host: DialogFragment, val payload: Any?, val action: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (action) {
            0 -> {
                val f = host as NoRecognizerAppDialog
                com.bumptech.glide.UiHelpers.startActivityOrChooserFrom(f, payload as Intent)
                // After opening the settings, the waiting recognition ends as a cancel does.
                ((f.parentFragment ?: f.activity) as NoRecognizerAppHost)
                    .noRecAppListener?.let { it.fragment.deliverResult(recFailure("No rec app")) }
            }
            1 -> {
                val f = host as SelectRecLangDialog
                // The list must match the dialog's row order. When nothing is checked, the
                // position is -1, and getOrElse yields null, the default entry.
                val langs = payload as List<Locale?>
                f.viewModel.language.value = langs.getOrElse(
                    (dialog as AlertDialog).listView.checkedItemPosition
                ) { null }
            }
            2 -> {
                val f = host as DictRecordDialog
                val record = payload as DictRecord
                com.bumptech.glide.UiHelpers.hideDialogKeyboard(f)
                val controller = f.controller
                // Without a controller, the delete is skipped.
                if (controller != null) {
                    controller.fragment.viewModel.delete(record.key)
                }
            }
            3 -> {
                val f = host as SelectRecVarDialog
                val items = payload as StateFlow<List<RecVarItem>>
                com.bumptech.glide.UiHelpers.hideDialogKeyboard(f)
                val listener = f.host
                // Delivers the first checked item's text, or an empty text when no item is
                // checked.
                val text = items.value.firstOrNull { it.checked }?.text.orEmpty()
                listener.fragment.deliverResult(text)
            }
            else -> {
                val f = host as ThemeSelectDialog
                val themes = payload as Array<AppSource>
                val themeHost = (f.parentFragment ?: f.activity) as ThemeSourceOwner
                // which is the tapped row, so the array must list themes in row order; an index
                // beyond it throws.
                themeHost.themeSource.themeState.value = themes[which]
            }
        }
    }
}
