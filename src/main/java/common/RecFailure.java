package common;

import java.io.Serializable;

import kotlin.ResultKt;

/** A failed recognition result (kotlin.Result failure value) carrying the reason. */
public final class RecFailure {
    private RecFailure() {
    }

    public static Serializable recFailure(String reason) {
        // Wraps the exception as a Result failure value, the form a Result holds internally.
        return (Serializable) ResultKt.createFailure(new Exception(reason));
    }
}
