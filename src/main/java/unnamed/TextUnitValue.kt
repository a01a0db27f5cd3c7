package unnamed

/** Compose's TextUnit accessors on the packed form, as TextUnits (library copy) calls them. */
object TextUnitValue {
    @JvmStatic fun isEm(packed: Long): Boolean = textUnit(packed).isEm
    @JvmStatic fun getValue(packed: Long): Float = Float.fromBits(packed.toInt())
    @JvmStatic fun toDisplayString(packed: Long): String = textUnit(packed).toString()
}
