package dac6;

import javafx.scene.control.Label;
import javafx.scene.control.TextField;

/**
 * Field rules of the forms. Each method is called once, when a form is built, with the field and
 * the form's shared message label: it registers a listener on the field that writes the rule's
 * message into the label while the rule fails, and clears that message once the rule holds again.
 * A loaded file sets absent values as null text, which counts as empty.
 */
public class R05_ManualValidation {

    /**
     * The mandatory field must not be left empty.
     */
    public void R05_ManualValidationTextFieldEmpty(TextField textField, Label lblError) {
        // Trimming makes text of only spaces count as empty.
        textField.textProperty().addListener((observable, oldValue, newValue) ->
                showMessage(lblError, "Please fill in the mandatory fields", newValue == null || newValue.trim().isEmpty()));
    }

    /**
     * At most 200 characters.
     */
    public void R05_ManualValidationTextFieldMin1Max200(TextField textField, Label lblError) {
        // Null or empty text passes this rule. Emptiness is left to the mandatory-field rule.
        textField.textProperty().addListener((observable, oldValue, newValue) ->
                showMessage(lblError, "A name field allows up to 200 characters", newValue != null && newValue.length() > 200));
    }

    /**
     * At most 400 characters; the message names the field by its label text.
     */
    public void R05_ManualValidationTextFieldMin1Max400(TextField textField, Label lblError, String fieldLabelText) {
        // fieldLabelText is trimmed each time the listener fires, so it must not be null; e.g.
        // "Street " gives "Street allows up to 400 characters".
        textField.textProperty().addListener((observable, oldValue, newValue) ->
                showMessage(lblError, fieldLabelText.trim() + " allows up to 400 characters", newValue != null && newValue.length() > 400));
    }

    /**
     * The preceding title allows at most 10 characters.
     */
    public void R05_ManualValidationTextField10(TextField textField, Label lblError) {
        textField.textProperty().addListener((observable, oldValue, newValue) ->
                showMessage(lblError, "Preceding Title allows up to 10 characters", newValue != null && newValue.length() > 10));
    }

    /**
     * The field keeps digits only: any other character puts the previous text back.
     */
    public void R05_allowOnlyNumbers(TextField textField, Label lblError) {
        textField.textProperty().addListener((observable, oldValue, newValue) -> {
            // The empty string matches [0-9]*, so clearing the field is allowed.
            boolean notDigits = newValue != null && !newValue.matches("[0-9]*");
            // The old text goes back first, since that runs this listener again and clears the
            // message.
            if (notDigits) {
                textField.setText(oldValue);
            }
            showMessage(lblError, "Only digits are allowed in the amount", notDigits);
        });
    }

    /**
     * Shows the message while the rule fails; when it holds, clears the label only if it still
     * shows this rule's own message.
     */
    private void showMessage(Label lblError, String message, boolean fails) {
        if (fails) {
            lblError.setText(message);
        } else if (message.equals(lblError.getText())) {
            lblError.setText(" ");
        }
    }
}
