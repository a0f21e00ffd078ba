package app.velrotra;

import kotlin.jvm.internal.Intrinsics;

import rules.Condition;

/**
 * Row model for the conditions list, pairing one Condition with whether it is checked. Equality
 * compares the condition by identity and then the flag. The hash mixes the condition's hash with
 * the Boolean hash constants.
 */
public final class ConditionItem {
    public final Condition condition;
    public final boolean checked;

    public ConditionItem(Condition cond, boolean checked) {
        Intrinsics.checkNotNullParameter(cond, "cond");
        this.condition = cond;
        this.checked = checked;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConditionItem)) {
            return false;
        }
        ConditionItem data = (ConditionItem) other;
        Condition otherCond = data.condition;
        // The == check matches conditions by identity, which is how the entries taken from
        // Condition.values() are compared.
        if (this.condition != otherCond) {
            return false;
        }
        return this.checked == data.checked;
    }

    @Override
    public final int hashCode() {
        int hashCode = condition.hashCode();
        int checkedHash;
        if (checked) {
            // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
            checkedHash = 1231;
        } else {
            checkedHash = 1237;
        }
        return (hashCode * 31) + checkedHash;
    }

    @Override
    public final String toString() {
        return "CondItem(cond=" + condition + ", checked=" + checked + ")";
    }
}
