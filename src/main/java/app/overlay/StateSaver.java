/*
 * Saves a RecViewModel's state into a Bundle when the SavedStateRegistry asks. saveState reads the
 * current texts pair and conditions set and stores them as one RecState under the key
 * "default_state". The texts pair is rebuilt from its first and second values.
 */
package app.overlay;

import android.os.Bundle;

import java.util.Set;

import androidx.core.os.BundleKt;
import androidx.savedstate.SavedStateRegistry;
import kotlin.Pair;
import app.velrotra.RecState;
import app.velrotra.RecViewModel;

public final class StateSaver implements SavedStateRegistry.SavedStateProvider {
    public final RecViewModel $this_StateSaver;

    public StateSaver(RecViewModel recViewModel) {
        this.$this_StateSaver = recViewModel;
    }

    @Override
    public final Bundle saveState() {
        // bundleOf throws for a value type a Bundle cannot hold, so RecState has to be storable in
        // a Bundle.
        return BundleKt.bundleOf(new Pair[]{new Pair("default_state", new RecState(new Pair((Object) ((Pair) this.$this_StateSaver.texts.getValue()).getFirst(), (Object) ((Pair) this.$this_StateSaver.texts.getValue()).getSecond()), (Set) this.$this_StateSaver.conditions.getValue()))});
    }
}
