/*
 * Holds five Symbol constants, each created once when the class loads, so code can use every one
 * as a distinct marker value for a coroutine state.
 */
package app.coroutine;

import v4.Symbol;

public abstract class CoroutineState {

    public static final Symbol STATE_REGISTERED = new Symbol("STATE_REG", 5);
    public static final Symbol STATE_COMPLETED = new Symbol("STATE_COMPLETED", 5);
    public static final Symbol STATE_CANCELLED = new Symbol("STATE_CANCELLED", 5);
    public static final Symbol NO_RESULT = new Symbol("NO_RESULT", 5);
    public static final Symbol PARAM_CLAUSE_0 = new Symbol("PARAM_CLAUSE_0", 5);
}
