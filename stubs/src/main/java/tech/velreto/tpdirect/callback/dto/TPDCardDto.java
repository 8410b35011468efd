// Stand-in for the TapPay TPDirect SDK's paid card (see api/TPDSetup.java): its last four digits.
package tech.velreto.tpdirect.callback.dto;

public class TPDCardDto {
    private final String lastFour;

    private TPDCardDto(String lastFour) {
        this.lastFour = lastFour;
    }

    public static TPDCardDto getInstance(String lastFour) {
        return new TPDCardDto(lastFour);
    }
}
