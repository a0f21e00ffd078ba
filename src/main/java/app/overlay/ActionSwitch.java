/*
 * One Transformer class with fourteen shared instances, each doing a small job selected by caseId.
 * Case 0 formats a byte as two uppercase hex digits. Cases 1 to 4 style a window's system bars
 * through applyWindowStyle, and case 5 marks a fragment's WaiterSet active. Cases 6 to 11 box
 * Boolean, Integer and Long values for the preference factories in PreferenceStoreKt, and cases 12
 * and 13 convert between language tags and Locale. caseId is a public constructor argument, so any
 * other id falls into the default branches.
 */
package app.overlay;

import android.graphics.Color;
import android.view.WindowManager;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Locale;

import androidx.fragment.app.Fragment;
import functions.Transformer;

public final class ActionSwitch extends Lambda implements Transformer {
    public static final ActionSwitch hexFormatter = new ActionSwitch(0);
    public static final ActionSwitch edgeToEdgeWindow = new ActionSwitch(1);
    public static final ActionSwitch statusBarStyle = new ActionSwitch(2);
    public static final ActionSwitch systemBarsStyle = new ActionSwitch(3);
    public static final ActionSwitch decorStyle = new ActionSwitch(4);
    public static final ActionSwitch markTagged = new ActionSwitch(5);
    public static final ActionSwitch booleanBox = new ActionSwitch(6);
    public static final ActionSwitch booleanCopy = new ActionSwitch(7);
    public static final ActionSwitch intBox = new ActionSwitch(8);
    public static final ActionSwitch intCopy = new ActionSwitch(9);
    public static final ActionSwitch longBox = new ActionSwitch(10);
    public static final ActionSwitch longCopy = new ActionSwitch(11);
    public static final ActionSwitch localeFromTag = new ActionSwitch(12);
    public static final ActionSwitch localeToTag = new ActionSwitch(13);
    /**
     * Selects the branch in both transform and applyWindowStyle; the shared instances use 0 to 13.
     */
    public final int caseId;

    public ActionSwitch(int caseId) {
        super(1);
        this.caseId = caseId;
    }

    public final void applyWindowStyle(WindowInsetsState state) {
        // Only ids 1 to 4 reach this method from transform. Id 4, and any id not listed, takes the
        // default branch.
        switch (caseId) {
            case 1:
                Intrinsics.checkNotNullParameter(state, "$this$null");
                // With light status bars the status bar is made transparent; otherwise the
                // translucent-status flag is added instead.
                if (state.lightStatusBars) {
                    state.window.setStatusBarColor(Color.TRANSPARENT);
                } else {
                    state.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                }
                // Cases 1 and 2 keep the navigation bar translucent with a flag and leave its
                // color unchanged, unlike cases 3 and 4.
                state.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                break;
            case 2:
                Intrinsics.checkNotNullParameter(state, "$this$null");
                state.window.setStatusBarColor(Color.TRANSPARENT);
                boolean darkBars = !state.lightStatusBars;
                // The flag passed is the inverse of lightStatusBars. With lightStatusBars false,
                // setAppearanceLightStatusBars(true) asks for dark status icons.
                state.controller.setAppearanceLightStatusBars(darkBars);
                state.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                break;
            case 3:
                Intrinsics.checkNotNullParameter(state, "$this$null");
                state.window.setStatusBarColor(Color.TRANSPARENT);
                boolean darkBars_ = !state.lightStatusBars;
                state.controller.setAppearanceLightStatusBars(darkBars_);
                // The navigation bar color is one of two fixed values, chosen by the same inverted
                // flag that sets the navigation icons' appearance.
                state.window.setNavigationBarColor(Color.parseColor(darkBars_ ? "#bbffffff" : "#22000000"));
                state.controller.setAppearanceLightNavigationBars(darkBars_);
                break;
            default:
                Intrinsics.checkNotNullParameter(state, "$this$null");
                state.window.setStatusBarColor(Color.TRANSPARENT);
                // The default branch makes both bars fully transparent and sets both icon
                // appearances from one flag.
                state.window.setNavigationBarColor(Color.TRANSPARENT);
                boolean darkBars__ = !state.lightStatusBars;
                state.controller.setAppearanceLightStatusBars(darkBars__);
                state.controller.setAppearanceLightNavigationBars(darkBars__);
                break;
        }
    }

    @Override
    public final Object transform(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (caseId) {
            case 0: {
                byte byteValue = ((Number) obj).byteValue();
                // %X prints a negative byte as unsigned: byte 10 gives "0A" and byte -1 gives
                // "FF".
                String format = String.format("%02X", Arrays.copyOf(new Object[]{Byte.valueOf(byteValue)}, 1));
                Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                return format;
            }
            case 1: {
                // Cases 1 to 4 differ only in the branch applyWindowStyle picks by switching on
                // caseId again.
                WindowInsetsState edgeToEdgeWindow = (WindowInsetsState) obj;
                applyWindowStyle(edgeToEdgeWindow);
                return unit;
            }
            case 2: {
                WindowInsetsState statusBarStyle = (WindowInsetsState) obj;
                applyWindowStyle(statusBarStyle);
                return unit;
            }
            case 3: {
                WindowInsetsState systemBarsStyle = (WindowInsetsState) obj;
                applyWindowStyle(systemBarsStyle);
                return unit;
            }
            case 4: {
                WindowInsetsState decorStyle = (WindowInsetsState) obj;
                applyWindowStyle(decorStyle);
                return unit;
            }
            case 5: {
                Fragment fragment = (Fragment) obj;
                Intrinsics.checkNotNullParameter(fragment, "it");
                // A fragment that is not a StateSource, or has no holder, is skipped without
                // error. This case only ever sets active to true and never clears it.
                StateSource stateSource = fragment instanceof StateSource ? (StateSource) fragment : null;
                WaiterSet stateHolder = stateSource == null ? null : stateSource.getStateHolder();
                if (stateHolder != null) {
                    stateHolder.active = true;
                }
                return unit;
            }
            case 6: {
                // Cases 6 to 11 convert their argument to a fixed box type. The numeric cases cast
                // through Number, so any numeric box is accepted; an Integer 5 under case 10
                // yields 5L.
                return Boolean.valueOf(((Boolean) obj).booleanValue());
            }
            case 7: {
                return Boolean.valueOf(((Boolean) obj).booleanValue());
            }
            case 8: {
                return Integer.valueOf(((Number) obj).intValue());
            }
            case 9: {
                return Integer.valueOf(((Number) obj).intValue());
            }
            case 10: {
                return Long.valueOf(((Number) obj).longValue());
            }
            case 11: {
                return Long.valueOf(((Number) obj).longValue());
            }
            case 12: {
                String it = (String) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                // An empty tag gives null rather than a Locale. Any other tag, such as "en-US", is
                // parsed by Locale.forLanguageTag.
                return (it.length() != 0 ? it : null) != null ? Locale.forLanguageTag(it) : null;
            }
            default: {
                Locale it2 = (Locale) obj;
                // Case 13, and any unknown id, maps a null Locale to the empty string, the reverse
                // of case 12's empty-to-null rule.
                return it2 == null ? "" : it2.toLanguageTag();
            }
        }
    }
}
