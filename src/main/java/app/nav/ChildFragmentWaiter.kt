/*
 * Suspends until awaitFragmentGates returns for this fragment's child fragment manager.
 */
package app.nav

class ChildFragmentWaiter(private val fragment: NavFragment) {

    suspend fun run() {
        com.bumptech.glide.UiHelpers.awaitFragmentGates(fragment.childFragmentManager)
    }
}
