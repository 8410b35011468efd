/*
 * Describes an event as a payload, a priority and an optional code. Each static factory builds an
 * EventValue with a null code and a fixed priority.
 */
package eventtransport;

import androidx.annotation.Nullable;

public abstract class Event<T> {

  public static <T> Event<T> withDefaultPriority(T payload) {
    return new EventValue<>(null, payload, Priority.DEFAULT);
  }

  public static <T> Event<T> withVeryLowPriority(T payload) {
    return new EventValue<>(null, payload, Priority.VERY_LOW);
  }

  public static <T> Event<T> withHighestPriority(T payload) {
    return new EventValue<>(null, payload, Priority.HIGHEST);
  }

  @Nullable
  public abstract Integer getCode();

  public abstract T getPayload();

  public abstract Priority getPriority();
}
