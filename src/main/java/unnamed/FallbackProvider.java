/*
 * Supplies a value chosen by a type byte: fixed defaults and singletons, fresh objects, reflective
 * lookups of SQLiteDatabase methods, a serialization module or descriptor, or an
 * IllegalStateException for composition locals that have no provider. Each run call recomputes its
 * result, so any type that builds an object returns a new instance every time. The object passed
 * to the two-argument constructor is not kept.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import java.lang.reflect.Method;
import java.util.UUID;
import kotlin.Unit;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;

public final class FallbackProvider implements Factory {
    public final byte type;

    public FallbackProvider(Object obj, byte i) {
        this.type = i;
    }

    public FallbackProvider(byte i) {
        this.type = i;
    }

    @Override
    public final Object run() {
        kotlin.Unit unit = Unit.INSTANCE;
        Object foundMethod = null;
        switch (this.type) {
            case 0:
                // Type 0 returns a boxed false.
                return false;
            case 1:
                try {
                    // Looks up the hidden getThreadSession method and makes it accessible for
                    // reflective calls. Any failure, including a missing method or a security
                    // error, gives null instead of an exception.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    declaredMethod.setAccessible(true);
                    foundMethod = declaredMethod;
                } catch (Throwable unused) {
                }
                return foundMethod;
            case 2:
                try {
                    // Reads the cached session method, then looks for beginTransaction(int,
                    // SQLiteTransactionListener, int, CancellationSignal) on that method's return
                    // type. The result is null if the cache holds null or if any lookup throws.
                    Method method = (Method) ReflectionCache.sessionMethod.getValue();
                    if (method != null) {
                        Class<?> returnType = method.getReturnType();
                        if (returnType != null) {
                            foundMethod = returnType.getDeclaredMethod("beginTransaction", new Class[]{Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class});
                        }
                    }
                } catch (Throwable unused2) {
                }
                return foundMethod;
            case 3:
                // Types 3, 17 and 20 have no default and throw an exception that names the missing
                // composition local.
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 4:
                return NullDefault.INSTANCE;
            case 5:
                return null;
            case 6:
                return new DimenDp(48);
            case 7:
            case 8:
                return unit;
            case 9:
                return DefaultLayout.INSTANCE;
            case 10:
                return DefaultMetrics.INSTANCE;
            case 11:
                return DefaultTheme.INSTANCE;
            case 12:
                return DefaultShape.INSTANCE;
            case 13:
                return DefaultColors.INSTANCE;
            case 14:
                return new LocalKeys(3);
            case 15:
                return new IntPair(0, 0);
            case 16:
                return null;
            case 17:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 18:
                return null;
            case 19:
                return ThemeTokens.DEFAULT;
            case 20:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 21:
                return new SerializerWrapper(StringSerializer.INSTANCE);
            case 22:
                return new SerializerWrapper(IntSerializer.INSTANCE);
            case 23:
                return ElevationHolder.INSTANCE;
            case 24:
                // Returns a new random UUID on every call, so this type never gives a stable value
                // across calls.
                return UUID.randomUUID();
            case 25:
                return new DefaultValueHolder();
            case 26:
                // Registers a contextual serializer for Marker in a new module builder and returns
                // the built module.
                ModuleBuilder moduleBuilder = new ModuleBuilder((byte) 2);
                ContextualProvider classSerializer = new ContextualProvider((byte) 4);
                moduleBuilder.register(TypeRefs.of(Marker.class), classSerializer);
                return moduleBuilder.build();
            case 27:
                Scope createScope = ComposeLambdasKt.createScope(CoroutineContexts.DEFAULT);
                // The scope is passed to cancelScope with a null cause before it is returned.
                ComposeLambdasKt.cancelScope(createScope, null);
                return createScope;
            case 28:
                // The kind is fixed to OBJECT and the name is a non-blank constant, so both checks
                // pass and a descriptor named kotlin.Unit with no elements is returned.
                SerialKind serialKind = SerialKind.OBJECT;
                SerialDescriptor[] serialDescriptorArr = new SerialDescriptor[0];
                Object descriptor = null;
                // The name check runs first, then the kind check. descriptor stays null unless both
                // checks pass.
                if (!TextHelpers.isBlank("kotlin.Unit")) {
                    if ((serialKind == SerialKind.CLASS ? 1 : 0) == 0) {
                        DescriptorBuilder descriptorBuilder = new DescriptorBuilder("kotlin.Unit");
                        descriptor = new SerialDescriptorImpl("kotlin.Unit", serialKind, descriptorBuilder.elementNames.size(), ListUtils.toList(serialDescriptorArr), descriptorBuilder);
                    } else {
                        Assertions.fail("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead");
                    }
                } else {
                    Assertions.fail("Blank serial names are prohibited");
                }
                return descriptor;
            default:
                // Any type value not listed here, including negative bytes, gets a new EmptyValue.
                return new EmptyValue();
        }
    }
}
