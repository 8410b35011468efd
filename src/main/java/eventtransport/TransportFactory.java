/*
 * Builds named transports for a payload class, each paired with an encoder to bytes. The legacy
 * variant is deprecated.
 */
package eventtransport;

public interface TransportFactory {

  @Deprecated
  <T> Transport<T> getLegacyTransport(String name, Class<T> cls, Encoder<T, byte[]> encoder);

  <T> Transport<T> getTransportWithEncoding(String name, Class<T> cls, ShelfNavDirections shelfNavDirections,
      Encoder<T, byte[]> encoder);
}
