package unnamed;

/** Compose's DraggableState (drag) as the library copy SliderState implements it (not reached by the app). */
public interface Draggable {
    Object drag(DragScope dragScope, CoroutineLambda continuation);
}
