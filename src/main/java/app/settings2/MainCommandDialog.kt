/*
 * Single-choice dialog for picking the main command, or none. It marks the command currently
 * stored in the host's main-command settings and labels each entry through CommandResources.
 * Choices are handled by ChoiceDialogClickListener.
 */
package app.settings2

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import app.commands.Command
import app.workflow.base.ChoiceDialogClickListener
import resources.CommandResources
import voice.commands.DefaultCommands
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ru.quanozo.R

internal class MainCommandDialog : DialogFragment() {

    /**
     * Index 0 is always the null entry, shown as "none", so list positions are one ahead of the
     * positions in DEFAULT_COMMANDS.
     */
    val commands = buildList<Command?> {
        add(null)
        addAll(DefaultCommands.DEFAULT_COMMANDS as List<Command>)
    }

    override fun onCreateDialog(bundle: Bundle?): Dialog {
        // A parent fragment takes precedence over the activity as host. The host must also be a
        // SettingsFragment, or the next cast throws.
        val host = (parentFragment ?: activity) as CommandDialogHost
        val viewModel = (host as SettingsFragment).getHostViewModel().getMainCommandSettings()
        val current = viewModel.mainCommand.value
        // indexOf returns 0 for a null current command. It returns -1 for a command not in the
        // list, and then no entry is checked.
        val currentIndex = commands.indexOf(current)

        val labels = ArrayList<CharSequence>(commands.size)
        for (cmd in commands) {
            labels.add(getString(if (cmd != null) CommandResources.labelRes(cmd) else R.string.main_command_none))
        }
        val items = labels.toTypedArray()

        val context = requireContext()
        val builder = MaterialAlertDialogBuilder(context, DEFAULT_MODE)
        builder.setTitle(R.string.commands)

        // The items array has the same order as commands, so a clicked position indexes commands
        // directly.
        builder.setSingleChoiceItems(
            items,
            currentIndex,
            ChoiceDialogClickListener(this, 1)
        )

        // The OK button has no listener and only dismisses the dialog.
        builder.setPositiveButton(R.string.ok, null)
        return builder.create()
    }

    companion object {
        private const val DEFAULT_MODE = 0
    }
}
