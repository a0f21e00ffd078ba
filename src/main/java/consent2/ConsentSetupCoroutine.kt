package consent2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

// Shares the consent state as a StateFlow in the manager's scope.
internal fun ConsentSetupCoroutine(manager: ConsentManager): suspend CoroutineScope.() -> StateFlow<Boolean> = {
    // Obtained and Required give true (the form can be offered); other codes give false.
    manager.consentState.map { it == StatusCode.Obtained || it == StatusCode.Required }.stateIn(manager.scope)
}
