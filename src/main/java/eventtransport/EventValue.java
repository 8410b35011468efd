/*
 * Event implementation with final fields. The constructor throws NullPointerException for a null
 * payload or priority, while code may be null. equals compares against any Event through its
 * getters, so it can match another Event subclass holding the same three values.
 */
package eventtransport;

import androidx.annotation.Nullable;

public final class EventValue<T> extends Event<T> {

  public final Integer code;
  public final T payload;
  public final Priority priority;

  public EventValue(@Nullable Integer code, T payload, Priority priority) {
    this.code = code;
    if (payload == null) {
      throw new NullPointerException("Null payload");
    }
    this.payload = payload;
    if (priority == null) {
      throw new NullPointerException("Null priority");
    }
    this.priority = priority;
  }

  @Nullable
  @Override
  public Integer getCode() {
    return code;
  }

  @Override
  public T getPayload() {
    return payload;
  }

  @Override
  public Priority getPriority() {
    return priority;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Event) {
      Event<?> that = (Event<?>) o;
      return (this.code == null ? that.getCode() == null : this.code.equals(that.getCode()))
           && this.payload.equals(that.getPayload())
           && this.priority.equals(that.getPriority());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // A null code hashes as 0, which agrees with equals treating two null codes as equal.
    h$ ^= (code == null) ? 0 : code.hashCode();
    h$ *= 1000003;
    h$ ^= payload.hashCode();
    h$ *= 1000003;
    h$ ^= priority.hashCode();
    return h$;
  }

  @Override
  public String toString() {
    return "Event{"
        + "code=" + code + ", "
        + "payload=" + payload + ", "
        + "priority=" + priority
        + "}";
  }

}
