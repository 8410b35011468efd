// Stand-in for the TapPay TPDirect SDK's own event bus (see api/TPDSetup.java): every posted event
// goes, on the posting thread, to each registered observer's handleEvent.
package tech.velreto.tpdirect.utils.eventbus;

import java.util.concurrent.CopyOnWriteArraySet;

import tech.velreto.tpdirect.model.IEventObserverable;

public class EventBus implements ITappayEventBus {
    private static final EventBus DEFAULT = new EventBus();

    private final CopyOnWriteArraySet<IEventObserverable> observers = new CopyOnWriteArraySet<>();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void register(IEventObserverable observer) {
        observers.add(observer);
    }

    public void unregister(Object observer) {
        observers.remove(observer);
    }

    @Override
    public void post(Object event) {
        for (IEventObserverable observer : observers) {
            observer.handleEvent(event);
        }
    }
}
