package eu.valretra.dac6.v1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for IntermediaryNexusEnum_Type.
 *
 * <p>The intermediary's nexus with the member state.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;simpleType name="IntermediaryNexusEnum_Type">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="INEXa"/>
 *     &lt;enumeration value="INEXb"/>
 *     &lt;enumeration value="INEXc"/>
 *     &lt;enumeration value="INEXd"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "IntermediaryNexusEnum_Type")
@XmlEnum
public enum IntermediaryNexusEnumType {

    /**
     * The constant names split the code at the case change and upper-case it: INE_XA is written as
     * "INEXa". fromValue("INEXA") therefore throws.
     */
    @XmlEnumValue("INEXa")
    INE_XA("INEXa"),

    @XmlEnumValue("INEXb")
    INE_XB("INEXb"),

    @XmlEnumValue("INEXc")
    INE_XC("INEXc"),

    @XmlEnumValue("INEXd")
    INE_XD("INEXd");

    private final String value;

    IntermediaryNexusEnumType(String v) {
        value = v;
    }

    /**
     * The text written in the XML, such as "INEXa" for INE_XA.
     */
    public String value() {
        return value;
    }

    /**
     * Finds the constant whose XML text is v; any other text throws IllegalArgumentException.
     */
    public static IntermediaryNexusEnumType fromValue(String v) {
        for (IntermediaryNexusEnumType c : IntermediaryNexusEnumType.values()) {
            // The match is exact and case sensitive. A null v matches no constant and reaches the
            // throw.
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
