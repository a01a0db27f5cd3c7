package unnamed

import java.io.File

/** kotlin.io's FileTreeWalk (a top-down walk of a directory). */
class DirectoryWalk(dir: File) : Sequence<File> by dir.walk()

/** kotlin.sequences' FilteringSequence: the items whose predicate gives [sendWhen]. */
class FilteredSequence(sequence: Sequence<*>, sendWhen: Boolean, predicate: ElementVisitor) :
    Sequence<Any?> by sequence.filter({ predicate.invoke(it) == sendWhen })

/** The iterator of a FilteringSequence. */
class FilteringIterator(sequence: FilteredSequence) : Iterator<Any?> by sequence.iterator()

