/*
 * Emits one event to the sink when invoked: InteractionEnd wrapping the interaction in mode 0,
 * otherwise the interaction itself.
 */
package unnamed

class ObserveFlowJob private constructor(
    private val mode: Byte,
    private val flow: EventSink,
    private val value: Interaction
) {
    constructor(flow: EventSink, value: Interaction, mode: Byte) : this(mode, flow, value)

    /**
     * This constructor fixes mode to 0, so it always emits the end event.
     */
    constructor(value: Interaction, flow: EventSink) : this(0, flow, value)

    suspend operator fun invoke() {
        // Режим 0 отправляет завершение взаимодействия, остальные — само взаимодействие
        when (mode) {
            0.toByte() -> flow.emit(InteractionEnd(value))
            else -> flow.emit(value)
        }
    }
}
