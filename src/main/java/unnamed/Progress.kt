package unnamed

/** How far a run of uploads has got: completed of total items. */
data class Progress(@JvmField val completed: Int, @JvmField val total: Int)
