package unnamed;

/** A project on the server: id and name, and optionally when it was created, its number of captures (total) and their bytes (size). */
public final class ProjectInfo {
    public final String id;
    public final String name;
    public final String createdAt;
    public final int total;
    public final long size;
    /** The organization the server lists the project under (set by ProjectItem). */
    public OrganizationInfo organization;

    public ProjectInfo(String id, String name, String createdAt, int total, long size) {
        this.id = id;
        this.name = name;
        this.createdAt = createdAt;
        this.total = total;
        this.size = size;
    }
}
