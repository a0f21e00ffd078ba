package voice.commands;

import android.content.Context;

import com.google.android.gms.internal.ads.iq1;
import com.google.android.gms.internal.ads.tr0;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import ru.dravalia.voicesearch.MainActivity;

public final class VoiceInputConfig {
    public final Context context;
    public final List defCommands;
    public final Set allowedChars;

    /**
     * Keeps the given activity and default command list as passed, without copying the list.
     */
    public VoiceInputConfig(MainActivity mainActivity, ArrayList arrayList) {
        iq1.k(mainActivity, "context");
        iq1.k(arrayList, "defCommands");
        this.context = mainActivity;
        this.defCommands = arrayList;
        // The allowed characters are space and period.
        this.allowedChars = tr0.Q(new Character[]{' ', '.'});
    }
}
