package unnamed

import java.io.File

/** kotlin.io's FileTreeWalk (a top-down walk of a directory). */
class g70(dir: File) : Sequence<File> by dir.walk()

/** kotlin.sequences' FilteringSequence: the items whose predicate gives [sendWhen]. */
class nh0(sequence: Sequence<*>, sendWhen: Boolean, predicate: ElementVisitor) :
    Sequence<Any?> by sequence.filter({ predicate.invoke(it) == sendWhen })

/** The iterator of a FilteringSequence. */
class mh0(sequence: nh0) : Iterator<Any?> by sequence.iterator()

