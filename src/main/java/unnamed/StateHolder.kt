package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf

/** Compose State under the code's name: the read side of StateHolder. */
interface StateHolder2 : State<Any?>

/** Compose MutableState under the code's name: a real snapshot state, so composables that read it recompose. */
class StateHolder(value: Any?) : StateHolder2, MutableState<Any?> by mutableStateOf(value)
