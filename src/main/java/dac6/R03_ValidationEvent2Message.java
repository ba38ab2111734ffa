/*
 * Declares a package-private class whose only static method always throws
 * UnsupportedOperationException.
 */
package dac6;

import javax.xml.bind.ValidationEvent;

class R03_ValidationEvent2Message {

    static R04_XMLError createXMLError(ValidationEvent event, String XSDErrorCode) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

}
