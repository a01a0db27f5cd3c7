package unnamed

/** The standpoint an imported 360° photo replaces (ImportPhotoJob). */
class ReplaceRequest(val target: StandpointEntity)

/** An import of a 360° photo was refused; the screen walks again. */
object ImportFailedEvent : CaptureEvent

/** An imported 360° photo was saved as a standpoint. */
object ImportDoneEvent : CaptureEvent

/** A message the capture screen shows as a toast. */
class ToastEvent(val text: String) : CaptureEvent
