// Stand-in for the TapPay TPDirect SDK's API names (see TPDSetup.java): the tag a task result
// carries.
package tech.velreto.tpdirect.api;

public class TPDAPIHelper {
    public enum TPDAPI { GetSamsungPayPrime }
}
