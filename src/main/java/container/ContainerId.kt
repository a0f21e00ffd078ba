package container

/** The view id of a fragment container (NavFragment's navContainer, MainActivity's mainContainer). */
class ContainerId(@JvmField val id: Int)
