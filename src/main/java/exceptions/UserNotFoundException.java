package exceptions;

/**
 * The user looked up does not exist.
 */
public class UserNotFoundException extends Exception {
}
