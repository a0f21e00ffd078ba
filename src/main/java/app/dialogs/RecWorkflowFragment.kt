package app.dialogs

import android.os.Bundle
import androidx.fragment.app.Fragment
import args.argument
import app.ui.fragment.ActionHandler
import app.ui.fragment.IntentContract
import app.workflow.base.PromptHolder
import com.bumptech.glide.UiHelpers
import voice.VoiceInput
import voicesearch.dialogs.NoRecognizerAppHost
import voicesearch.dialogs.WorkflowModel

class RecWorkflowFragment : Fragment(), NoRecognizerAppHost, SelectRecVarDialog.Host {

    /**
     * Must be registered before the fragment is created. Doing it in a field initializer meets
     * that rule; registering in a later callback throws IllegalStateException.
     */
    val promptLauncher = registerForActivityResult(IntentContract(1), ActionObserver(this))
    override val noRecAppListener = StateHolder(this)
    override val host = StateHolder(this)

    var prompt: String? by argument()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The prompt is launched only on first creation; after recreation the registered launcher
        // delivers the pending result instead.
        if (savedInstanceState == null) {
            UiHelpers.launchWhenResumed(this) { launchPrompt(this@RecWorkflowFragment) }
        }
    }

    /**
     * Hands the recognized text (or a failure) to the prompt step's host; the parent fragment, or
     * the activity when there is none, must implement Host; a null prompt holder drops the result.
     */
    fun deliverResult(result: Any?) {
        // The fragment removes itself first, even when no prompt holder is there to take the
        // result.
        UiHelpers.removeFragment(this)
        ((parentFragment ?: activity) as Host)
            .getPromptHolder()
            ?.owner
            ?.withView(ActionHandler(12, result))
    }

    /**
     * Throws ClassCastException if neither the parent fragment nor the activity implements Host.
     */
    val workflowHost: WorkflowModel
        get() = ((parentFragment ?: activity) as Host).getViewModel()

    interface Host {
        fun getPromptHolder(): PromptHolder?
        fun getViewModel(): WorkflowModel
    }

    companion object {

        @JvmStatic
        fun launchPrompt(fragment: RecWorkflowFragment) {
            // number of recognition results to ask for
            val count = if (fragment.workflowHost.isWeb.value) {
                25
            } else {
                1
            }
            // schema and isWeb are read at launch time; changing them later does not alter a
            // request already sent.
            val request = VoiceInput(fragment.workflowHost.schema.value, fragment.prompt, count)
            // promptLauncher is registered at construction, so launching here is allowed before
            // the fragment reaches STARTED.
            fragment.promptLauncher.launch(request)
        }

    }
}
