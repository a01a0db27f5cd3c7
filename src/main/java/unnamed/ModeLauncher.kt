/*
 * Hands the owner's renderer a task built from the request and mode.
 */
package unnamed

private class ModeLauncher(
    private val owner: ChartState,
    private val request: ChartRequest,
    private val mode: Byte,
) {

    suspend operator fun invoke() {
        owner.renderer.render(RenderTask(request, mode))
    }
}
