// Stand-in for the TapPay TPDirect SDK's event bus interface (see api/TPDSetup.java).
package tech.velreto.tpdirect.utils.eventbus;

public interface ITappayEventBus {
    void post(Object event);
}
