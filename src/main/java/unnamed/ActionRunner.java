/*
 * Runs one of two actions on a Composer, chosen by the type byte. Type 0 calls apply with two
 * nulls and returns Unit; any other type returns the result of composer.next().
 */
package unnamed;

import kotlin.Unit;

public final class ActionRunner implements Factory {
    public final byte type;
    public final Composer composer;

    public ActionRunner(Composer composer, byte i) {
        this.type = i;
        this.composer = composer;
    }

    /**
     * The token is not stored, and this constructor always selects type 0.
     */
    public ActionRunner(Composer composer, SlotToken token) {
        this.type = 0;
        this.composer = composer;
    }

    @Override
    public final Object run() {
        switch (this.type) {
            case 0:
                this.composer.apply(null, null);
                return Unit.INSTANCE;
            case 1:
                return this.composer.next();
            default:
                return this.composer.next();
        }
    }
}
