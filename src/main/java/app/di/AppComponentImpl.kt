package app.di

import android.app.Application
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope

class AppComponentImpl(val application: Application) : AppComponent {
    /** Scope of the whole process; app-wide stores (CommandsRepository, ...) run in it. */
    @JvmField
    val lifecycle: LifecycleCoroutineScope = ProcessLifecycleOwner.get().lifecycleScope
}
