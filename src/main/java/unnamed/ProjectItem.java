package unnamed;

/** One entry of the projects the account may link: its organization and the project. */
public final class ProjectItem {
    public final OrganizationInfo organization;
    public final ProjectInfo project;

    /** Deserialization constructor: both elements are required (mask 3). */
    public ProjectItem(int seen, OrganizationInfo organization, ProjectInfo project) {
        if ((seen & 3) != 3) CoroutineUtils.throwMissingFields(seen, 3, ProjectItemSerializer.INSTANCE.getDescriptor());
        this.organization = organization;
        this.project = project;
        if (project != null) project.organization = organization;
    }
}
