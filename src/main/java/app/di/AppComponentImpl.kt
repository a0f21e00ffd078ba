package app.di

import android.app.Application
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import permissions.PermissionController
import permissions.PermissionRequester

class AppComponentImpl(val application: Application) : AppComponent {
    /** Scope of the whole process; app-wide stores (CommandsRepository, ...) run in it. */
    @JvmField
    val lifecycle: LifecycleCoroutineScope = ProcessLifecycleOwner.get().lifecycleScope

    private val permissionController by lazy { PermissionController(application, ProcessLifecycleOwner.get().lifecycle) }

    override fun getState(): PermissionRequester = permissionController
}
