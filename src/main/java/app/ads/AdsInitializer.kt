package app.ads

import android.app.Application
import com.google.android.gms.ads.MobileAds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Serialises MobileAds setup for the whole process; it may be called before every ad load.
 */
object AdsInitializer {

    private val mutex = Mutex()

    /**
     * Only read or written while the mutex is held.
     */
    private var initialized = false

    suspend fun initialize(
        application: Application
    ) {
        mutex.withLock {
            // Skip when already initialized and the SDK reports an initialization status.
            if (initialized && runCatching { MobileAds.getInitializationStatus() }.getOrNull() != null) {
                return
            }
            // The mutex prevents reentry during the MobileAds initialization.
            withContext(Dispatchers.Main) {
                // MobileAds.initialize runs on the main thread.
                MobileAds.initialize(application)
                // Set only after initialize returns; if it throws, the next call retries.
                initialized = true
            }
        }
    }
}
