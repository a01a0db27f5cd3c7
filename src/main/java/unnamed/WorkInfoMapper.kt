/*
 * Forwards a list value to the downstream cache in a shape chosen by mode, and every branch
 * returns Unit. In the default mode each work-spec row becomes a WorkInfo. It takes the first
 * completed output or empty data, a UUID parsed from the id and a copied tag set. Periodic info is
 * built only for a nonzero interval, and a next run time is computed only for enqueued work.
 */
package unnamed

import kotlin.Unit
import androidx.work.Data
import java.util.UUID

class WorkInfoMapper(private val downstream: ChartCache, private val mode: Byte) : ChartCache {

    override suspend fun transform(value: Any): Any? {
        // Mode 0 keeps completed records, mode 1 indexes rows by key, any other mode maps rows to WorkInfo.
        if (mode.toInt() == 0) {
            @Suppress("UNCHECKED_CAST")
            val records = value as List<StandpointEntity>
            downstream.transform(records.filter { it.status == LoadStatus.COMPLETE })
            return Unit
        }
        if (mode.toInt() == 1) {
            @Suppress("UNCHECKED_CAST")
            val rows = value as List<StandpointUploadCount>
            downstream.transform(rows.associateBy { it.standpointId })
            return Unit
        }

        @Suppress("UNCHECKED_CAST")
        val items = value as List<WorkSpecRow>
        val infos = items.map { e ->
            val state = e.state
            // A row with no outputs takes Data.EMPTY rather than failing on an empty list.
            val completedOutput = e.completedOutputs.getOrElse(0) { Data.EMPTY }
            // UUID.fromString throws on a malformed id, which aborts the whole batch before
            // anything reaches downstream.
            val id = UUID.fromString(e.id)
            val tags = HashSet(e.tags)
            val progress = e.progress
            val attempt = e.attempt
            val generation = e.generation
            val constraints = e.constraints
            val initialDelay = e.initialDelay
            val rawPeriod = e.interval
            // An interval of 0 marks one-time work, so periodicInfo stays null.
            val hasPeriod = rawPeriod != 0L
            val periodicInfo = if (hasPeriod) PeriodicInfo(rawPeriod, e.flex) else null

            // Work that is not enqueued has no next run, marked by Long.MAX_VALUE.
            val nextRunTime = if (state != WorkState.ENQUEUED) {
                Long.MAX_VALUE
            } else {
                WorkTimes.nextRunTime(
                    state == WorkState.ENQUEUED && attempt > 0,
                    attempt,
                    e.backoffPolicy, e.backoffDelay, e.lastEnqueueTime, e.periodCount,
                    hasPeriod,
                    initialDelay,
                    e.flex,
                    rawPeriod,
                    e.scheduleOverride,
                )
            }

            WorkInfo(id, state, tags, progress, completedOutput, attempt, generation, constraints, initialDelay, periodicInfo, nextRunTime, e.stopReason, e.label)
        }
        downstream.transform(infos)
        return Unit
    }
}
