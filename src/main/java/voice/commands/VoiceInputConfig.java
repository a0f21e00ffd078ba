/*
 * Holds settings for voice input: the context, the default command list stored as passed in, and a
 * set of allowed characters.
 */
package voice.commands;

import android.content.Context;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import ru.dravalia.voicesearch.MainActivity;

public final class VoiceInputConfig {
    public final Context context;
    public final List defCommands;
    public final Set allowedChars;

    public VoiceInputConfig(MainActivity mainActivity, ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(mainActivity, "context");
        Intrinsics.checkNotNullParameter(arrayList, "defCommands");
        this.context = mainActivity;
        this.defCommands = arrayList;
        // Only space and period are in the set.
        this.allowedChars = SetsKt.setOf(new Character[]{' ', '.'});
    }
}
