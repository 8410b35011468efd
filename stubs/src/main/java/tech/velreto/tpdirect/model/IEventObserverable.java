// Stand-in for the TapPay TPDirect SDK's event observer (see api/TPDSetup.java).
package tech.velreto.tpdirect.model;

public interface IEventObserverable {
    void handleEvent(Object event);
}
