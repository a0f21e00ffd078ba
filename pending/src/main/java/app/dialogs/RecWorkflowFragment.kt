package app.dialogs

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.args.argument
import app.ui.fragment.ActionHandler
import app.ui.fragment.IntentContract
import app.workflow.base.PromptHolder
import com.bumptech.glide.d_2
import java.io.Serializable
import voicesearch.dialogs.VoiceRequest
import voicesearch.dialogs.WorkflowListener
import voicesearch.dialogs.WorkflowModel

class RecWorkflow : Fragment(), WorkflowListener, DefaultSelectRecVarDialog.Host {

    val promptLauncher = registerForActivityResult(
        IntentContract(1),
        EventsQueryTask(this)
    )
    val promptCallback = EventsQueryTask(this)
    override val host = DialogHost(this)

    private val prompt: String by argument()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The prompt is launched only on first creation; after recreation the registered launcher
        // delivers the pending result instead.
        if (savedInstanceState == null) {
            d_2.V(this) { launchPrompt(this@RecWorkflow) }
        }
    }

    /**
     * The parent fragment, or the activity when there is none, must implement Host; a null prompt
     * holder or owner silently drops the result.
     */
    fun deliverResult(serializable: Serializable?) {
        d_2.t0(this)
        ((parentFragment ?: activity) as Host)
            .promptHolder
            ?.owner
            ?.launchPrompt(ActionHandler(12, serializable))
    }

    fun workflowHost(): WorkflowModel =
        ((parentFragment ?: activity) as Host).workflowModel()

    interface Host {
        val promptHolder: PromptHolder?
        fun workflowModel(): WorkflowModel
    }

    companion object {

        fun launchPrompt(fragment: RecWorkflow) {
            // number of recognition results to ask for
            val prompt = if (fragment.workflowHost().isWeb.value) {
                25
            } else {
                1
            }
            val schema = fragment.workflowHost().schema.value
            val prompt_message = fragment.prompt
            val request = VoiceRequest(schema, prompt_message, prompt)
            // promptLauncher is registered at construction, so launching here is allowed before
            // the fragment reaches STARTED.
            fragment.promptLauncher.launch(request)
        }

    }
}
