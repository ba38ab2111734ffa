package eu.valretra.dac6.v1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DisclosureReasonEnum_Type.
 *
 * <p>The reason for the disclosure; the constant names are the codes themselves.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;simpleType name="DisclosureReasonEnum_Type">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="DAC6701"/>
 *     &lt;enumeration value="DAC6702"/>
 *     &lt;enumeration value="DAC6703"/>
 *     &lt;enumeration value="DAC6704"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "DisclosureReasonEnum_Type")
@XmlEnum
public enum DisclosureReasonEnumType {

    @XmlEnumValue("DAC6701")
    DAC6701("DAC6701"),

    @XmlEnumValue("DAC6702")
    DAC6702("DAC6702"),

    @XmlEnumValue("DAC6703")
    DAC6703("DAC6703"),

    @XmlEnumValue("DAC6704")
    DAC6704("DAC6704");

    private final String value;

    DisclosureReasonEnumType(String v) {
        value = v;
    }

    /**
     * The text written in the XML, such as "DAC6701" for DAC6701.
     */
    public String value() {
        return value;
    }

    /**
     * Finds the constant whose XML text is v; any other text throws IllegalArgumentException.
     */
    public static DisclosureReasonEnumType fromValue(String v) {
        for (DisclosureReasonEnumType c : DisclosureReasonEnumType.values()) {
            // The match is exact and case sensitive. A null v matches no constant, because c.value
            // is never null, so it also reaches the throw.
            if (c.value.equals(v)) {
                return c;
            }
        }
        // The exception message is the rejected text, or "null" when v is null.
        throw new IllegalArgumentException(v);
    }

}
