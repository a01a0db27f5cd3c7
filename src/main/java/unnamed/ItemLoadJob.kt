/*
 * Passes the spec of the stored block to repository update at the stored index.
 */
package unnamed

class ItemLoadJob(
    private val repo: CaptureRepository,
    private val index: Int,
    private val source: MeasureBlock
) {
    suspend operator fun invoke() {
        repo.update(
            index,
            source.spec
        )
    }
}
