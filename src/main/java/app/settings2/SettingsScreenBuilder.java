/*
 * Writes the whole settings screen into the SettingsBuilder it receives as five titled sections,
 * in call order: purchases, voice input, history, appearance and other. Each section gets a
 * one-argument callback for its rows. Purchases, voice input and appearance use m1_2 with a kind
 * code, history uses HistorySection, and other uses a MultiKindLambda wrapping ConsentSection. All
 * inputs are fixed at construction, so one instance renders one snapshot of state.
 */
package app.settings2;

import androidx.lifecycle.m1_2;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import app.billing.OptionState;
import app.commands.Command;
import app.settings.AppSource;
import app.settings.SettingsBuilder;
import app.ui.delegates.MultiKindLambda;
import functions.Transformer;
import voicesearch.dialogs.DisplayMode;

import ru.quanozo.R;

public final class SettingsScreenBuilder extends Lambda implements Transformer
{
    public final SettingsFragment owner;
    public final OptionState purchaseState;
    public final DisplayMode voiceParams;
    public final AppSource theme;
    public final boolean voiceEnabled; public final Command voiceCommand;
    public final boolean historyEnabled, clearHistoryEnabled;
    public final boolean consentEnabled;
    
    public SettingsScreenBuilder(final SettingsFragment owner, final OptionState purchaseState,
                                 final DisplayMode voiceParams, final AppSource theme,
                                 final boolean voiceEnabled, final Command voiceCommand,
                                 final boolean historyEnabled, final boolean clearHistoryEnabled,
                                 final boolean consentEnabled)
    {
        // The fields only store constructor values. transform reads them and changes none, so new
        // values need a new builder.
        super(1); this.owner = owner; this.purchaseState = purchaseState;
        this.voiceParams = voiceParams; this.theme = theme;
        this.voiceEnabled = voiceEnabled; this.voiceCommand = voiceCommand;
        this.historyEnabled = historyEnabled; this.clearHistoryEnabled = clearHistoryEnabled;
        this.consentEnabled = consentEnabled;
    }
    
    @Override
    public final Object transform(final Object param0)
    {
        final SettingsBuilder builder = (SettingsBuilder)param0;
        
        Intrinsics.checkNotNullParameter(builder, "$this$build");
        final SettingsFragment fragment = owner;
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        builder.addSection(fragment, R.string.af_purchases_category,
            new m1_2(fragment, purchaseState, null, 14));
        
        //voice
        
        final VoiceInputSection delegate = new VoiceInputSection(fragment,
            voiceEnabled, voiceCommand);
        
        // voiceParams and theme are checked just before their own sections, so a null value throws
        // after the earlier sections were already added to builder.
        Intrinsics.checkNotNullParameter(voiceParams, "params");
        // VoiceInputSection goes to m1_2 as the delegate for the voice section, alongside
        // voiceParams.
        builder.addSection(fragment, R.string.af_voice_input,
            new m1_2(fragment, voiceParams, delegate, 15));
        
        //history
        
        builder.addSection(fragment, R.string.history,
            new HistorySection(fragment, historyEnabled, clearHistoryEnabled));
        
        //theme
        
        Intrinsics.checkNotNullParameter(theme, "theme");
        builder.addSection(fragment, R.string.af_appearance_prefs_title,
            new m1_2(fragment, theme, null, 17));
        
        //consent
        
        final ConsentSection delegate2 = new ConsentSection(fragment, consentEnabled);
        // Whether the GDPR row appears depends on consentEnabled, which ConsentSection reads.
        builder.addSection(fragment, R.string.af_other,
            new MultiKindLambda(fragment, 23, delegate2));
        return Unit.INSTANCE;
    }
}
