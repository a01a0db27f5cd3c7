/*
 * Checked exception that carries an optional message and no cause.
 */
package unnamed;

public final class AppException extends Exception {
  public AppException() {}

  public AppException(String message) {
    super(message);
  }
}
