/*
 * Serializer singleton for ProjectsResponse, which has a single element, data, whose serializer
 * comes lazily from ProjectsResponse.childSerializers. The static block creates INSTANCE first and
 * hands it to the descriptor, so both exist before any method runs. Decoding reads element indices
 * until -1, and encoding writes data as element 0 between beginStructure and endStructure.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;

public final class ProjectsResponseSerializer implements GeneratedSerializerBase {
   public static final ProjectsResponseSerializer INSTANCE;
   private static final SerialDescriptorBase descriptor;

   static {
      ProjectsResponseSerializer serializer = new ProjectsResponseSerializer();
      INSTANCE = serializer;
      // The descriptor holds a single element, "data", at index 0. The decoder, the encoder and
      // elementSerializers() all address it by that index.
      PluginSerialDescriptor pluginDescriptor = new PluginSerialDescriptor("com.bravebex.capture.sync.AuthApi.ProjectsResponse", serializer, 1);
      pluginDescriptor.addSerialElement("data", false);
      descriptor = (SerialDescriptorBase)pluginDescriptor;
   }

   @Override
   public final Object deserializeFrom(DecoderAdapter decoder) {
      SerialDescriptorBase desc = descriptor;
      CompositeDecoderAdapter composite = decoder.beginStructure(desc);
      Lazy[] serializers = ProjectsResponse.childSerializers;
      // seenMask goes from 0 to 1 once data has been read and is passed to the ProjectsResponse
      // constructor along with data; it stays 0 when the input has no data element.
      int seenMask = 0;
      int reading = 1;
      List data = null;

      while(reading != 0) {
         // Index -1 ends the loop and index 0 is data. Any other index goes to DecodingErrors.throwUnknownIndex, and decoding
         // returns null with no ProjectsResponse built.
         int index = composite.decodeElementIndex(desc);
         if (index != -1) {
            if (index != 0) {
               DecodingErrors.throwUnknownIndex(index);
               return null;
            }

            // The earlier data is passed back in, so a repeated data element is decoded with the
            // previous value available to the decoder.
            data = (List)composite.decodeSerializableElement(desc, 0, (KSerializerBase)serializers[0].getValue(), data);
            seenMask = 1;
         } else {
            reading = 0;
         }
      }

      composite.endStructure(desc);
      return new ProjectsResponse(seenMask, data);
   }

   @Override
   public final KSerializerBase[] elementSerializers() {
      // Builds a new one-element array on each call.
      return new KSerializerBase[]{(KSerializerBase)ProjectsResponse.childSerializers[0].getValue()};
   }

   @Override
   public final void serializeTo(StructureEncoder encoder, Object value) {
      ProjectsResponse response = (ProjectsResponse)value;
      response.getClass();
      SerialDescriptorBase desc = descriptor;
      StructureEncoder composite = encoder.beginStructure(desc);
      composite.encodeSerializableElement(desc, 0, (KSerializerBase)ProjectsResponse.childSerializers[0].getValue(), response.data);
      composite.endStructure(desc);
   }

   @Override
   public final SerialDescriptorBase serialDescriptor() {
      return descriptor;
   }
}
