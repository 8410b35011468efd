package eventtransport;

/**
 * Turns an event payload of type T into the form U that a transport sends.
 */
public interface Encoder<T, U> {
}
