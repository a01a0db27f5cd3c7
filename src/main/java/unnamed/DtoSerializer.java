package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * Base of the app's serializers for the server's JSON objects, written as the serialization
 * plugin generates them: elements by index, one bit per element read, missing required elements
 * reported, and optional elements holding null left out unless the format encodes defaults.
 */
public abstract class DtoSerializer implements KSerializerBase, kotlinx.serialization.internal.GeneratedSerializer<Object> {
    private final PluginSerialDescriptor descriptor;
    private final KSerializer[] children;
    private final int required;

    /** Bit i of optional marks element i optional. */
    protected DtoSerializer(String serialName, String[] names, int optional, KSerializer... children) {
        this.children = children;
        this.descriptor = new PluginSerialDescriptor(serialName, this, names.length);
        for (int i = 0; i < names.length; i++) {
            descriptor.addSerialElement(names[i], (optional >> i & 1) != 0);
        }
        this.required = ~optional & ((1 << names.length) - 1);
    }

    /** Builds the object from the decoded values (null where an element was absent). */
    protected abstract Object create(int seen, Object[] values);

    /** The object's element values in descriptor order. */
    protected abstract Object[] values(Object value);

    @Override
    public final Object deserializeFrom(DecoderAdapter decoder) {
        CompositeDecoderAdapter composite = decoder.beginStructure(descriptor);
        Object[] values = new Object[children.length];
        int seen = 0;
        for (int index = composite.decodeElementIndex(descriptor); index != -1; index = composite.decodeElementIndex(descriptor)) {
            if (index < 0 || index >= children.length) DecodingErrors.throwUnknownIndex(index);
            values[index] = composite.decodeSerializableElement(descriptor, index, children[index], values[index]);
            seen |= 1 << index;
        }
        composite.endStructure(descriptor);
        if ((seen & required) != required) CoroutineUtils.throwMissingFields(seen, required, descriptor);
        return create(seen, values);
    }

    @Override
    public final void serializeTo(StructureEncoder encoder, Object value) {
        Object[] values = values(value);
        StructureEncoder composite = encoder.beginStructure(descriptor);
        for (int i = 0; i < values.length; i++) {
            if ((required >> i & 1) == 0 && values[i] == null && !composite.shouldEncodeElementDefault(descriptor)) continue;
            composite.encodeSerializableElement(descriptor, i, children[i], values[i]);
        }
        composite.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor serialDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        return children;
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
        return kotlinx.serialization.internal.GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
