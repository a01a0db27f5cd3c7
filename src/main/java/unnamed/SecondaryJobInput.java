package unnamed;

/** A library type SuspendTask's default kind hands to its two jobs (declared only: never reached). */
public interface SecondaryJobInput {
}
