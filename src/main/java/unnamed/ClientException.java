/*
 * Unchecked exception for client-side failures, built from a message, a message and cause, or a
 * cause alone.
 */
package unnamed;

public class ClientException extends RuntimeException {

  public ClientException(String detailMessage) {
    super(detailMessage);
  }

  public ClientException(String detailMessage, Throwable throwable) {
    super(detailMessage, throwable);
  }

  public ClientException(Throwable throwable) {
    super(throwable);
  }
}
