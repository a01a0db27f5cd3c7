package unnamed

// The smallest declarations of the library types that FallbackProvider's copies of composition-local defaults and
// lazies (Compose, androidx.sqlite, kotlinx.serialization, kotlinx.coroutines) use. The real libraries do that work:
// nothing constructs FallbackProvider, and what the libraries keep internal is declared without behaviour.

private fun libraryOnly(): Nothing = throw UnsupportedOperationException("library internals")

/** Default objects of composition locals under the code's names. */
object NullDefault
object DefaultLayout
object DefaultMetrics
object DefaultTheme
object DefaultShape
object ElevationHolder

/** Default values a composition local's factory makes under the code's names. */
class IntPair(@JvmField val first: Int, @JvmField val second: Int)
class DefaultValueHolder
class EmptyValue

/** Composition locals of the merged library code. */
object ValueFactories { @JvmField var DEFAULT: ValueFactory? = null }
object ThemeProviders { @JvmField var DEFAULT: ValueFactory? = null }

/** androidx.sqlite's lazy reflective lookup of SQLiteDatabase.getThreadSession. */
object ReflectionCache { @JvmField var sessionMethod: kotlin.Lazy<Any?>? = null }

/** kotlinx.coroutines' default context under the code's name. */
object CoroutineContexts { @JvmField var DEFAULT: Any? = null }

/** kotlinx.serialization's SerializersModuleBuilder, contextual provider and KClass lookup under the code's names. */
class ModuleBuilder(kind: Byte) {
    fun register(type: Any?, provider: ContextualProvider): kotlin.Unit = libraryOnly()
    fun build(): Any? = libraryOnly()
}
class ContextualProvider(kind: Byte)
object TypeRefs { @JvmStatic fun of(type: Class<*>): Any? = libraryOnly() }

/** kotlinx.serialization's descriptor kind, ClassSerialDescriptorBuilder and SerialDescriptorImpl under the code's names. */
enum class SerialKind { OBJECT, CLASS }
class DescriptorBuilder(name: String) { @JvmField var elementNames: List<String> = emptyList() }
class SerialDescriptorImpl(name: String, kind: SerialKind, elementsCount: Int, typeParameters: List<*>, builder: DescriptorBuilder)
