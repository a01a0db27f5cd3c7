/*
 * Builds a navigation destination for a composable item. instantiateDestination creates a
 * ComposeNavigatorDestination from the owner and the data lambda, and build narrows the base
 * builder's result to that type.
 */
package unnamed;

public final class ItemNode extends NavDestinationBuilder {
    public final ComposeNavigator owner;
    public final LibraryComposableLambda data;

    public ItemNode(ComposeNavigator owner, String key, LibraryComposableLambda data) {
        super(owner, key);
        this.owner = owner;
        this.data = data;
    }

    /**
     * Casts the base result to ComposeNavigatorDestination. instantiateDestination() creates a fresh ComposeNavigatorDestination on every call.
     */
    @Override
    public final NavDestination build() {
        // The cast throws ClassCastException if the base builder returns a different destination
        // type.
        return (ComposeNavigatorDestination) super.build();
    }

    @Override
    public final NavDestination instantiateDestination() {
        return new ComposeNavigatorDestination(this.owner, this.data);
    }
}
