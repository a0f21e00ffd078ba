/*
 * Fills the voice-input section with two rows through the ItemAdder it receives. The first is a
 * switch for showing recognition variants, set from enabled, with action SettingsRowAction code 6.
 * The second is a row for starting the main command on launch, whose action is SettingsBlock index
 * 1, which shows MainCommandDialog.
 */
package app.settings2;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.commands.Command;
import app.settings.ItemAdder;
import app.settings.SwitchItem;
import actions.SettingsRowAction;
import resources.CommandResources;
import functions.Transformer;

import ru.quanozo.R;

public final class VoiceInputSection extends Lambda implements Transformer
{
    public final SettingsFragment fragment;
    public final boolean enabled;
    public final Command voiceCommand;
    
    public VoiceInputSection(final SettingsFragment fragment, final boolean enabled,
                             final Command command)
    {
        super(1);
        this.fragment = fragment; this.enabled = enabled; this.voiceCommand = command;
    }
    
    @Override
    public final Object transform(final Object param0)
    {
        Intrinsics.checkNotNullParameter((ItemAdder)param0, "$this$voiceInputGroup");
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        // requireContext throws for a detached fragment, so this must run while the fragment is
        // attached.
        final String text = fragment.requireContext()
            .getString(R.string.af_show_recognition_vars);
        Intrinsics.checkNotNullExpressionValue(text, "getString(...)");
        // The switch is added first, then the launch row. A null voiceCommand gives that row
        // main_command_none; otherwise CommandResources.labelRes gives the command's label.
        final SwitchItem item = new SwitchItem(text, enabled, true, null,
            new SettingsRowAction(fragment, 6));
        
        ((ItemAdder)param0).addItem(item);
        ((ItemAdder)param0).addItemWithIcons(fragment,
            R.string.start_main_command_on_launch, ((voiceCommand != null)
            ? CommandResources.labelRes(voiceCommand)
            : R.string.main_command_none), null, true, null, new SettingsBlock
            (fragment, 1));
        
        return Unit.INSTANCE;
    }
}
