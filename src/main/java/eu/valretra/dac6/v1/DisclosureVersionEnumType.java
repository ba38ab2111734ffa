package eu.valretra.dac6.v1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DisclosureVersionEnum_Type.
 *
 * <p>DAC6INI creates a new disclosure, DAC6UPD updates one already submitted.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;simpleType name="DisclosureVersionEnum_Type">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="DAC6INI"/>
 *     &lt;enumeration value="DAC6UPD"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "DisclosureVersionEnum_Type")
@XmlEnum
public enum DisclosureVersionEnumType {

    /**
     * The constant names differ from the XML text: DAC_6_INI is written as "DAC6INI".
     * valueOf("DAC6INI") therefore fails; use fromValue for XML text.
     */
    @XmlEnumValue("DAC6INI")
    DAC_6_INI("DAC6INI"),

    @XmlEnumValue("DAC6UPD")
    DAC_6_UPD("DAC6UPD");

    private final String value;

    DisclosureVersionEnumType(String v) {
        value = v;
    }

    /**
     * The text written in the XML, such as "DAC6INI" for DAC_6_INI.
     */
    public String value() {
        return value;
    }

    /**
     * Finds the constant whose XML text is v; any other text throws IllegalArgumentException.
     */
    public static DisclosureVersionEnumType fromValue(String v) {
        for (DisclosureVersionEnumType c : DisclosureVersionEnumType.values()) {
            // The match is exact and case sensitive, so "dac6ini" is rejected. A null v matches
            // nothing and throws.
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
