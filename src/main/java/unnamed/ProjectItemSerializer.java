/*
 * kotlinx.serialization serializer for ProjectItem with two required elements: organization at
 * index 0 and project at index 1, each delegated to its own serializer. deserialize takes elements
 * in whatever order the decoder yields them, records which ones arrived in a bit mask, and passes
 * the mask with the values to the ProjectItem constructor. serialize writes both elements in index
 * order. The shared descriptor is built once in the static block.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class ProjectItemSerializer implements GeneratedSerializer {
  public static final ProjectItemSerializer INSTANCE = new ProjectItemSerializer();
  private static final SerialDescriptor descriptor;

  static {
    // INSTANCE is already set here because its initializer comes first in textual order. The
    // descriptor declares 2 elements, and both are added as not optional.
    PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.bravebex.capture.sync.AuthApi.ProjectItem", INSTANCE, 2);
    builder.addElement("organization", false);
    builder.addElement("project", false);
    descriptor = builder;
  }

  @Override
  public final Object deserialize(Decoder decoder) {
    SerialDescriptor descriptor = ProjectItemSerializer.descriptor;
    CompositeDecoder objectDecoder = decoder.beginStructure(descriptor);
    int reading = 1;
    int seenMask = 0;
    OrganizationInfo organization = null;
    ProjectInfo project = null;
    while (reading != 0) {
      int index = objectDecoder.decodeElementIndex(descriptor);
      // -1 is CompositeDecoder.DECODE_DONE, which ends the loop. Any index other than 0, 1 or -1
      // goes to DecodingErrors.throwUnknownIndex.
      if (index != -1) {
        if (index != 0) {
          if (index == 1) {
            project = (ProjectInfo) objectDecoder.decodeSerializableElement(descriptor, 1, ProjectInfoSerializer.INSTANCE, project);
            // Bit 1 marks project and bit 0 marks organization. Both present gives mask 3, and
            // only organization gives 1.
            seenMask |= 2;
            continue;
          }
          DecodingErrors.throwUnknownIndex(index);
          return null;
        }
        organization = (OrganizationInfo) objectDecoder.decodeSerializableElement(descriptor, 0, OrganizationInfoSerializer.INSTANCE, organization);
        seenMask |= 1;
        continue;
      }
      reading = 0;
    }
    objectDecoder.endStructure(descriptor);
    // The mask travels with the values so the ProjectItem constructor can tell which fields
    // actually arrived.
    return new ProjectItem(seenMask, organization, project);
  }

  @Override
  public final KSerializer[] childSerializers() {
    // The order matches the element indices declared in the descriptor.
    return new KSerializer[]{OrganizationInfoSerializer.INSTANCE, ProjectInfoSerializer.INSTANCE};
  }

  @Override
  public final void serialize(StructureEncoder encoder, Object value) {
    ProjectItem item = (ProjectItem) value;
    item.getClass();
    SerialDescriptor descriptor = ProjectItemSerializer.descriptor;
    StructureEncoder structure = encoder.beginStructure(descriptor);
    structure.encodeSerializableElement(descriptor, 0, OrganizationInfoSerializer.INSTANCE, item.organization);
    structure.encodeSerializableElement(descriptor, 1, ProjectInfoSerializer.INSTANCE, item.project);
    structure.endStructure(descriptor);
  }

  @Override
  public final SerialDescriptor getDescriptor() {
    return descriptor;
  }
}
