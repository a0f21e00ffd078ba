/*
 * Runs one settings row's click: the kind fixed at construction picks a branch each time produce
 * is called, and every branch acts through the owner cast to the settings fragment. Any kind
 * outside 0 to 6 falls through to the theme dialog.
 */
package actions

import android.content.ComponentCallbacks
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import app.settings.ThemeSelectDialog
import app.settings2.SettingsFragment
import app.velrotra.DictFragment
import consent2.ConsentManager
import functions.Producer
import kotlinx.coroutines.launch
import voicesearch.dialogs.AdditionalRecOptionsDialog
import voicesearch.dialogs.SelectRecLangDialog

/**
 * Click actions of the settings rows; kind picks the row: 0 GDPR consent form, 1 system voice
 * input settings, 2 extra recognition options, 3 recognition language, 4 open the dictionary,
 * 5 dictionary on/off, 6 recognition variants on/off, 7 theme.
 */
class SettingsRowAction(private val owner: ComponentCallbacks, private val kind: Int) : Producer {
    override fun produce(): Any {
        // The owner must be a SettingsFragment; any other owner makes this cast throw.
        val fragment = owner as SettingsFragment
        when (kind) {
            // The consent form loads in the fragment's lifecycle scope, so it is cancelled if the
            // fragment is destroyed first.
            0 -> fragment.lifecycleScope.launch { (fragment.getCommandSource() as ConsentManager).loadConsentForm(true) }
            1 -> fragment.startActivity(Intent("android.settings.VOICE_INPUT_SETTINGS"))
            2 -> AdditionalRecOptionsDialog().show(fragment.childFragmentManager, null)
            3 -> SelectRecLangDialog().show(fragment.childFragmentManager, null)
            // The dictionary replaces the content of the spec's container, and the back-stack
            // entry lets Back return to the settings.
            4 -> fragment.getSpec().let { spec ->
                fragment.parentFragmentManager.beginTransaction().replace(spec.containerId, DictFragment(), spec.tag)
                    .addToBackStack(null).commit()
            }
            5 -> fragment.getPreferenceStore().customDictionary.let { it.value = !it.value }
            6 -> fragment.getPreferenceStore().showRecognitionVariants.let { it.value = !it.value }
            else -> ThemeSelectDialog().show(fragment.childFragmentManager, null)
        }
        return Unit
    }
}
