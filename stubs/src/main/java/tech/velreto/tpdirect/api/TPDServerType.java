// Stand-in for the TapPay TPDirect SDK's server type (see TPDSetup.java).
package tech.velreto.tpdirect.api;

public enum TPDServerType { Sandbox, Production }
