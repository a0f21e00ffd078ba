package consent2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

// Shares the consent state as a StateFlow in the manager's scope.
internal fun ConsentSetupCoroutine(manager: ConsentManager): suspend CoroutineScope.() -> StateFlow<Any?> = {
    u9.z0_2(manager.consentState, 7).stateIn(manager.scope)
}
