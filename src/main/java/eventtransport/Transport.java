/*
 * Delivers events either with a completion callback through send, or without one through schedule.
 */
package eventtransport;

public interface Transport<T> {

  void send(Event<T> event, TransportCallback callback);

  void schedule(Event<T> event);
}
