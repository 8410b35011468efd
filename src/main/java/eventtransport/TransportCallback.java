package eventtransport;

/**
 * Told the outcome of a Transport.send.
 */
public interface TransportCallback {
}
