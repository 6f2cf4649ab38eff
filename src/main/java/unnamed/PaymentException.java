package unnamed;

/**
 * 支付参数异常: the parameters of a payment could not be built from the form.
 */
public class PaymentException extends RuntimeException {

    public PaymentException(String message) {
        super(message);
    }

    public PaymentException(String message, Throwable cause) {
        super(message, cause);
    }
}
