/*
 * A property reference to a synthetic Java property of SettingsUtil, with no bound receiver, whose
 * reflective paths check whether Kotlin reflection can be used and throw when it cannot.
 */
package unnamed;

public final class SyntheticJavaPropertyReference extends PropertyReferenceBase implements Reflective, ElementVisitor
{
    public SyntheticJavaPropertyReference(final String name, final String signature) {
        super(Receivers.NO_RECEIVER, SettingsUtil.class, name, signature, 1);
    }
    
    @Override
    public final ReflectedProperty reflect() {
        // reflect() does not compute anything; it hands back this same reference once
        // ReflectionHolder is loaded.
        ReflectionHolder.INSTANCE.getClass();
        return this;
    }
    
    /**
     * Throws for synthetic properties marked unsupported, and throws an error when
     * computeReflected gives back this reference itself. Otherwise it repeats the same check on
     * the reflected object.
     */
    public final void ensureReflectionAvailable() {
        if (this.unsupported) {
            throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties. Please follow/upvote https://youtrack.jetbrains.com/issue/KT-55980");
        }
        final ReflectedProperty reflectedProperty = this.computeReflected();
        if (reflectedProperty == this) {
            throw new kotlin.jvm.KotlinReflectionNotSupportedError("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
        }
        ((SyntheticJavaPropertyReference)(Reflective)reflectedProperty).ensureReflectionAvailable();
    }
    
    @Override
    public final Object visit(final Object o) {
        // Invoking the reference as a visitor first runs the reflection check, which throws in the
        // cases described above.
        this.ensureReflectionAvailable();
        throw null;
    }
}
