/*
 * Supplies fixed defaults: zeroInt produces Integer 0 and zeroLong produces Long 0L, which
 * createLongPrefState uses as its fallback. Any other caseId produces Unit.
 */
package app.overlay;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import functions.Producer;

public final class DefaultValueProvider extends Lambda implements Producer {
    public static final DefaultValueProvider zeroInt = new DefaultValueProvider(0);
    public static final DefaultValueProvider zeroLong = new DefaultValueProvider(1);
    public final int caseId;

    public DefaultValueProvider(int caseId) {
        super(0);
        this.caseId = caseId;
    }

    @Override
    public final Object produce() {
        switch (caseId) {
            case 0:
                // The literal autoboxes to Integer, so a caller expecting a Long must use
                // zeroLong.
                return 0;
            case 1:
                return 0L;
            default:
                return Unit.INSTANCE;
        }
    }
}
