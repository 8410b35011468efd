package eventtransport;

/**
 * The encoding a transport made by TransportFactory.getTransportWithEncoding uses.
 */
public interface ShelfNavDirections {
}
