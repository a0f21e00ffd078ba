/*
 * Adapts one or several upstream flows into a single collectable flow, and picks the adapter by
 * mode at collect time. Modes 0 and 1 treat upstream as an array of flows and hand it to
 * FlowCombine.combineInternal together with a CombineBlock built around extra. Every other mode
 * treats upstream as one flow and collects it through a MappingCollector that wraps the downstream
 * collector and extra. The three fields are set once in the constructor and only read in collect.
 */
package app.overlay;

import app.coroutines2.CombineBlock;
import app.coroutines2.DataRepository;
import app.coroutines2.FlowCollector;
import app.coroutines2.MappingCollector;
import app.coroutines3.Continuation;

import arrays.ArrayFactory;

import app.billing.PremiumBillingService;

import voicesearch.dialogs.LocalizedConfig;

import continuations.BaseContinuationImpl;

import features.BillingRepository;
import app.velrotra.DictFragment;

import app.contacts.ContextHolder;

import app.filter.CoroutineSingletons;

import lang.UnitValue;

import app.settings2.SettingsListLoader;

import suspending.FlowCombine;

public final class ChainedFlow implements DataRepository {
    /**
     * Selects the branch in collect and so fixes the required types. Modes 0 and 1 need a
     * DataRepository array upstream, and every other mode needs a single DataRepository. The extra
     * value must match the cast of the chosen branch, or a ClassCastException is thrown.
     */
    public final int mode;
    public final Object upstream;
    public final Object extra;

    public ChainedFlow(final Object upstream, final int mode, final Object extra) {
        this.mode = mode;
        this.upstream = upstream;
        this.extra = extra;
    }

    @Override
    public final Object collect(final FlowCollector flowCollector, final Continuation continuation) {
        final Object unit = UnitValue.INSTANCE;
        final int mode = this.mode;
        final Object extra = this.extra;
        final Object upstream = this.upstream;
        switch (mode) {
            case 0: {
                final DataRepository[] flows = (DataRepository[]) upstream;
                final Object result = FlowCombine.combineInternal(continuation, new ArrayFactory(flows, 1),
                        new CombineBlock((Continuation) null, (BaseContinuationImpl) (LocalizedConfig) extra, 3),
                        flowCollector, flows);
                // The suspension marker is passed back unchanged so the caller suspends. Any
                // finished result is replaced by Unit, because this flow yields no value of its
                // own.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 1: {
                final DataRepository[] flows = (DataRepository[]) upstream;
                final Object result = FlowCombine.combineInternal(continuation, new ArrayFactory(flows, 2),
                        new CombineBlock((Continuation) null, (BaseContinuationImpl) (SettingsListLoader) extra, 4),
                        flowCollector, flows);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 2: {
                final Object result = ((DataRepository) upstream).collect(
                        new MappingCollector(flowCollector, (ContextHolder) extra, 1), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 3: {
                final Object result = ((DataRepository) upstream).collect(
                        new MappingCollector(flowCollector, (DictFragment) extra, 2), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            case 4: {
                final Object result = ((DataRepository) upstream).collect(
                        new MappingCollector(flowCollector, (BillingRepository) extra, 3), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
            // Every mode above 4 or below 0 lands here and expects extra to be a
            // PremiumBillingService.
            default: {
                final Object result = ((DataRepository) upstream).collect(
                        new MappingCollector(flowCollector, (PremiumBillingService) extra, 4), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : unit;
            }
        }
    }
}
