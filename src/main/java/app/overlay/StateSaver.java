package app.overlay;

import android.os.Bundle;

import java.util.Set;

import app.bundles.Bundles;
import kotlin.Pair;
import app.velrotra.RecState;
import app.velrotra.RecViewModel;
import app.state.StateProvider;

/**
 * Saves the current pair and selection under "default_state".
 */
public final class StateSaver implements StateProvider {
    public final RecViewModel $this_StateSaver;

    public StateSaver(RecViewModel recViewModel) {
        this.$this_StateSaver = recViewModel;
    }

    @Override
    public final Bundle saveState() {
        // Reads pairFlow twice, so a change between the reads could mix two values.
        return Bundles.mapOf(new Pair[]{new Pair("default_state", new RecState(new Pair((Object) ((Pair) this.$this_StateSaver.pairFlow.getValue()).first, (Object) ((Pair) this.$this_StateSaver.pairFlow.getValue()).second), (Set) this.$this_StateSaver.selectedFlow.getValue()))});
    }
}
