package app.billing;

// Maps OptionState ordinals to the case numbers used by switches over that enum.
public abstract class StateSwitchMap {
    public static final int[] ORDINALS;

    static {
        // Unknown constants keep 0, which no switch case matches.
        int[] ordinals = new int[OptionState.values().length];
        // NoSuchFieldError is ignored so that the map survives changes to the enum's constants.
        try {
            OptionState state = OptionState.None;
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            OptionState state = OptionState.None;
            ordinals[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            OptionState state = OptionState.None;
            ordinals[1] = 3;
        } catch (NoSuchFieldError e) {}
        ORDINALS = ordinals;
    }
}
