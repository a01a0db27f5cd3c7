package unnamed;

/** The organization a project belongs to: {id, name}. */
public final class OrganizationInfo {
    public final String id;
    public final String name;

    public OrganizationInfo(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
