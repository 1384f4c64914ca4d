package support;

/**
 * Thrown by a query that must return a row when it returns none.
 */
public class NoResultException extends RuntimeException {
    public NoResultException(String message) {
        super(message);
    }
}
