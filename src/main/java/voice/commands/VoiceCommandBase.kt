package voice.commands

import app.contacts.PhoneNumber
import app.workflow.base.DictationActionSingleton
import app.workflow.base.NothingFoundDialog
import app.workflow.base.SelectNumberDialog
import screens.BaseScreen

/**
 * Headless step that finds a phone number by voice and hands it to its host (typed V): the
 * number dialog's choice and cancel end here.
 */
abstract class VoiceCommandBase<V> : BaseScreen<V>(), SelectNumberDialog.Callback, app.workflow.base.SelectNumberHost,
    NothingFoundDialog.Callback {
    abstract fun onClearRequested()
    abstract fun onStopRequested()
    abstract fun loadContacts()
    abstract fun onReady()

    /**
     * Loading contacts is this step's prompt, so it runs only on first creation.
     */
    override fun showPrompt() = loadContacts()

    /**
     * Every outcome goes through withView, which passes the host typed V to action.
     */
    fun dispatchAction(action: Function1<*, *>) = withView(action)

    fun onClear() = onClearRequested()

    /** Retry after "nothing found": the prompt again. */
    override fun onNothingFoundClosed() = onReady()

    fun onDictationStop() = onStopRequested()

    override fun onNumberSelected(number: PhoneNumber, name: String?) =
        dispatchAction(app.ui.delegates.MultiKindLambda(number, 6, name))

    override fun finishWith(action: DictationActionSingleton) = dispatchAction(action)
}
