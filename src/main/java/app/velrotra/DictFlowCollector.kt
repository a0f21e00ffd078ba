package app.velrotra

class DictFlowCollector(
    val fragment: DictFragment
) : suspend (() -> Unit) -> Unit {
    /**
     * Looks up the host on each call, so the fragment must be attached when this runs.
     */
    override suspend fun invoke(action: () -> Unit) {
        val host = (fragment.parentFragment ?: fragment.activity) as DictFragmentHost
        com.bumptech.glide.d_2.n0(host.actionHandler, DictActionAdapter(2, action))
    }
}
