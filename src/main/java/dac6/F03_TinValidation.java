package dac6;

/**
 * TIN lengths and format checks per country for the TIN rows of F02_TinValueAdd. A length of 0
 * means that the country's TIN has no single length, so F02 applies no length rule to it.
 */
public class F03_TinValidation {

    int properLenghAT = 9;
    int properLenghBE = 11;
    int properLenghBG = 10;
    int properLenghCY = 9;
    int properLenghCZ = 0;
    int properLenghDE = 11;
    int properLenghDK = 10;
    int properLenghEE = 11;
    int properLenghEL = 9;
    int properLenghES = 9;
    int properLenghFI = 11;
    int properLenghFR = 13;
    int properLenghGB = 0;
    int properLenghGR = 9;
    int properLenghHR = 11;
    int properLenghHU = 10;
    int properLenghIE = 0;
    int properLenghIT = 0;
    int properLenghLT = 0;
    int properLenghLU = 0;
    int properLenghLV = 11;
    int properLenghMT = 0;
    int properLenghNL = 9;
    int properLenghPL = 0;
    int properLenghPT = 9;
    int properLenghRO = 0;
    int properLenghSE = 0;
    int properLenghSI = 8;
    int properLenghSK = 0;
    int properLenghXI = 0;

    /**
     * The format check F02 runs once the length matches. A Greek TIN (GR or EL) must pass the
     * check digit rule; any other TIN must be letters and digits only.
     */
    public boolean check(String tin, String countryCode) {
        // countryCode must not be null, since equals is called on it. GR and EL both go to the
        // Greek check.
        if (countryCode.equals("GR") || countryCode.equals("EL")) {
            return new R06_TINValidation().checkEL(tin);
        }
        // At least one character is needed, so an empty TIN fails, as do spaces, hyphens and dots.
        return tin.matches("[A-Za-z0-9]+");
    }
}
