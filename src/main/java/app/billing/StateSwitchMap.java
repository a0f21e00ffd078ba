package app.billing;

// Maps BillingState ordinals to the case numbers used by switches over that enum.
public abstract class StateSwitchMap {
    public static final int[] $SwitchMap$app$billing$BillingState;

    static {
        // Unknown constants keep 0, which no switch case matches.
        int[] ordinals = new int[BillingState.values().length];
        // NoSuchFieldError is ignored so that the map survives changes to the enum's constants.
        try {
            BillingState state = BillingState.None;
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            BillingState state = BillingState.None;
            ordinals[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            BillingState state = BillingState.None;
            ordinals[1] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$billing$BillingState = ordinals;
    }
}
