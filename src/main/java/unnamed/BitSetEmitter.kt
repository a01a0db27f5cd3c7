/*
 * Sends a collector every offset held by a source: pending offsets first, then the set bits of two
 * 64-bit words, each scanned from bit 0 upward and added to base.
 */
package unnamed

internal class BitSetEmitter(
    private val source: BitSetSource,
) {
    suspend operator fun invoke(collector: BitCollector) {
        source.pendingBits?.forEach { offset ->
            collector.emit(offset)
        }
        for (bit in 0 until 64) {
            if ((source.lower and (1L shl bit)) != 0L) {
                collector.emit(source.base + bit)
            }
        }
        for (bit in 0 until 64) {
            if ((source.upper and (1L shl bit)) != 0L) {
                // The upper word covers base+64 through base+127.
                collector.emit(source.base + bit + 64)
            }
        }
    }
}
