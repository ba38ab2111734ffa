package eu.valretra.dac6.v1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RelevantTaxpayerNexusEnum_Type.
 *
 * <p>The relevant taxpayer's nexus with the member state.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;simpleType name="RelevantTaxpayerNexusEnum_Type">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="RTNEXa"/>
 *     &lt;enumeration value="RTNEXb"/>
 *     &lt;enumeration value="RTNEXc"/>
 *     &lt;enumeration value="RTNEXd"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "RelevantTaxpayerNexusEnum_Type")
@XmlEnum
public enum RelevantTaxpayerNexusEnumType {

    /**
     * The Java names differ from the XML text. Only the XmlEnumValue text is read and written, so
     * renaming a constant leaves the XML unchanged, but editing the annotation does not.
     */
    @XmlEnumValue("RTNEXa")
    RTNE_XA("RTNEXa"),

    @XmlEnumValue("RTNEXb")
    RTNE_XB("RTNEXb"),

    @XmlEnumValue("RTNEXc")
    RTNE_XC("RTNEXc"),

    @XmlEnumValue("RTNEXd")
    RTNE_XD("RTNEXd");

    private final String value;

    RelevantTaxpayerNexusEnumType(String v) {
        value = v;
    }

    /**
     * The text written in the XML, such as "RTNEXa" for RTNE_XA.
     */
    public String value() {
        return value;
    }

    /**
     * Finds the constant whose XML text is v; any other text throws IllegalArgumentException.
     */
    public static RelevantTaxpayerNexusEnumType fromValue(String v) {
        for (RelevantTaxpayerNexusEnumType c : RelevantTaxpayerNexusEnumType.values()) {
            // The match is exact and case-sensitive. A null v matches nothing and ends in
            // IllegalArgumentException.
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
