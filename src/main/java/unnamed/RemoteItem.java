package unnamed;

/** One {id, value} entry of a list the server gives. */
public final class RemoteItem {
    public final String id;
    public final String value;

    public RemoteItem(String id, String value) {
        this.id = id;
        this.value = value;
    }
}
