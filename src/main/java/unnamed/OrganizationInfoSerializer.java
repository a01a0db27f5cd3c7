/*
 * Maps OrganizationInfo to and from the positional values DtoSerializer works with. It supplies
 * the class name, the field names id and name, and one string serializer for each.
 */
package unnamed;

import kotlinx.serialization.internal.StringSerializer;

/** Serializer of {@link OrganizationInfo}: {id, name}, both required. */
public final class OrganizationInfoSerializer extends DtoSerializer {
    public static final OrganizationInfoSerializer INSTANCE = new OrganizationInfoSerializer();

    private OrganizationInfoSerializer() {
        super("com.bravebex.capture.sync.AuthApi.OrganizationInfo", new String[]{"id", "name"}, 0, StringSerializer.INSTANCE, StringSerializer.INSTANCE);
    }

    @Override
    protected Object create(int seen, Object[] v) {
        // v[0] is id and v[1] is name, matching the order of the field-name array.
        return new OrganizationInfo((String) v[0], (String) v[1]);
    }

    @Override
    protected Object[] values(Object value) {
        OrganizationInfo o = (OrganizationInfo) value;
        return new Object[]{o.id, o.name};
    }
}
