package rules;

/**
 * A condition a dictionary record may require (rows of the record dialog, labelled by labelRes).
 * No conditions are defined, so the catalog is empty.
 */
public enum Condition {
    /**
     * The lone semicolon ends an empty constant list, so values() is empty.
     */
    ;

    public final int labelRes;

    Condition(int labelRes) {
        this.labelRes = labelRes;
    }
}
