package dac6;

import javafx.scene.control.TextField;

/**
 * TIN checks: the Greek TIN (AFM) of the header's submitter, and the format check of a TIN row.
 */
public class R06_TINValidation {

    /**
     * A Greek TIN is nine digits; the last is the check digit of the first eight: each digit is
     * weighted by 2 to the power (9 - its position), and the sum mod 11, then mod 10, must equal
     * the ninth digit. Any other text is not a valid TIN.
     */
    public boolean checkEL(String tin) {
        if (tin == null || !tin.matches("[0-9]{9}")) {
            return false;
        }
        int sum = 0;
        for (int position = 1; position <= 8; position++) {
            // Shifting left by (9 - position) multiplies by 256 for the first digit down to 2 for
            // the eighth. For 12345678 the sum is 1004.
            sum += (tin.charAt(position - 1) - '0') << (9 - position);
        }
        // 1004 % 11 = 3 and 3 % 10 = 3, so 123456783 passes. A remainder of 10 needs a check digit
        // of 0.
        return sum % 11 % 10 == tin.charAt(8) - '0';
    }

    /**
     * Marks the field with a red border while its text fails the country's TIN format, and clears
     * the mark when it passes.
     */
    public boolean check(TextField tinField, String countryCode) {
        boolean valid = new F03_TinValidation().check(tinField.getText(), countryCode);
        // An empty style also removes any other inline style set on the field.
        tinField.setStyle(valid ? "" : "-fx-border-color: red;");
        return valid;
    }
}
