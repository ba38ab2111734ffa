package eu.valretra.dac6.v1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HallmarkEnum_Type.
 *
 * <p>The hallmark codes offered in the hallmark window.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;simpleType name="HallmarkEnum_Type">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="DAC6A1"/>
 *     &lt;enumeration value="DAC6A2a"/>
 *     &lt;enumeration value="DAC6A2b"/>
 *     &lt;enumeration value="DAC6A3"/>
 *     &lt;enumeration value="DAC6B1"/>
 *     &lt;enumeration value="DAC6B2"/>
 *     &lt;enumeration value="DAC6B3"/>
 *     &lt;enumeration value="DAC6C1a"/>
 *     &lt;enumeration value="DAC6C1bi"/>
 *     &lt;enumeration value="DAC6C1bii"/>
 *     &lt;enumeration value="DAC6C1c"/>
 *     &lt;enumeration value="DAC6C1d"/>
 *     &lt;enumeration value="DAC6C2"/>
 *     &lt;enumeration value="DAC6C3"/>
 *     &lt;enumeration value="DAC6C4"/>
 *     &lt;enumeration value="DAC6D1a"/>
 *     &lt;enumeration value="DAC6D1b"/>
 *     &lt;enumeration value="DAC6D1c"/>
 *     &lt;enumeration value="DAC6D1d"/>
 *     &lt;enumeration value="DAC6D1e"/>
 *     &lt;enumeration value="DAC6D1f"/>
 *     &lt;enumeration value="DAC6D1Other"/>
 *     &lt;enumeration value="DAC6D2a"/>
 *     &lt;enumeration value="DAC6D2b"/>
 *     &lt;enumeration value="DAC6D2c"/>
 *     &lt;enumeration value="DAC6E1"/>
 *     &lt;enumeration value="DAC6E2"/>
 *     &lt;enumeration value="DAC6E3"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "HallmarkEnum_Type")
@XmlEnum
public enum HallmarkEnumType {

    /**
     * The constant names split the code at every letter-digit change and upper-case it. The XML
     * text keeps its mixed case, so the lower-case letter in "DAC6A2a" is significant:
     * fromValue("DAC6A2A") throws while fromValue("DAC6A2a") returns DAC_6_A_2_A. Use value() or
     * fromValue to convert, never name() or valueOf.
     */
    @XmlEnumValue("DAC6A1")
    DAC_6_A_1("DAC6A1"),

    @XmlEnumValue("DAC6A2a")
    DAC_6_A_2_A("DAC6A2a"),

    @XmlEnumValue("DAC6A2b")
    DAC_6_A_2_B("DAC6A2b"),

    @XmlEnumValue("DAC6A3")
    DAC_6_A_3("DAC6A3"),

    @XmlEnumValue("DAC6B1")
    DAC_6_B_1("DAC6B1"),

    @XmlEnumValue("DAC6B2")
    DAC_6_B_2("DAC6B2"),

    @XmlEnumValue("DAC6B3")
    DAC_6_B_3("DAC6B3"),

    @XmlEnumValue("DAC6C1a")
    DAC_6_C_1_A("DAC6C1a"),

    /**
     * "DAC6C1bi" is a prefix of "DAC6C1bii". fromValue still tells them apart because it uses
     * equals, not startsWith.
     */
    @XmlEnumValue("DAC6C1bi")
    DAC_6_C_1_BI("DAC6C1bi"),

    @XmlEnumValue("DAC6C1bii")
    DAC_6_C_1_BII("DAC6C1bii"),

    @XmlEnumValue("DAC6C1c")
    DAC_6_C_1_C("DAC6C1c"),

    @XmlEnumValue("DAC6C1d")
    DAC_6_C_1_D("DAC6C1d"),

    @XmlEnumValue("DAC6C2")
    DAC_6_C_2("DAC6C2"),

    @XmlEnumValue("DAC6C3")
    DAC_6_C_3("DAC6C3"),

    @XmlEnumValue("DAC6C4")
    DAC_6_C_4("DAC6C4"),

    @XmlEnumValue("DAC6D1a")
    DAC_6_D_1_A("DAC6D1a"),

    @XmlEnumValue("DAC6D1b")
    DAC_6_D_1_B("DAC6D1b"),

    @XmlEnumValue("DAC6D1c")
    DAC_6_D_1_C("DAC6D1c"),

    @XmlEnumValue("DAC6D1d")
    DAC_6_D_1_D("DAC6D1d"),

    @XmlEnumValue("DAC6D1e")
    DAC_6_D_1_E("DAC6D1e"),

    @XmlEnumValue("DAC6D1f")
    DAC_6_D_1_F("DAC6D1f"),

    /**
     * The suffix is the word "Other", written as-is in the XML, not a single letter like its
     * neighbours.
     */
    @XmlEnumValue("DAC6D1Other")
    DAC_6_D_1_OTHER("DAC6D1Other"),

    @XmlEnumValue("DAC6D2a")
    DAC_6_D_2_A("DAC6D2a"),

    @XmlEnumValue("DAC6D2b")
    DAC_6_D_2_B("DAC6D2b"),

    @XmlEnumValue("DAC6D2c")
    DAC_6_D_2_C("DAC6D2c"),

    @XmlEnumValue("DAC6E1")
    DAC_6_E_1("DAC6E1"),

    @XmlEnumValue("DAC6E2")
    DAC_6_E_2("DAC6E2"),

    @XmlEnumValue("DAC6E3")
    DAC_6_E_3("DAC6E3");

    private final String value;

    HallmarkEnumType(String v) {
        value = v;
    }

    /**
     * The text written in the XML, such as "DAC6A1" for DAC_6_A_1.
     */
    public String value() {
        return value;
    }

    /**
     * Finds the constant whose XML text is v; any other text throws IllegalArgumentException.
     */
    public static HallmarkEnumType fromValue(String v) {
        // A linear scan over all 28 constants, each compared with an exact, case-sensitive equals.
        // values() returns a new array on every call.
        for (HallmarkEnumType c : HallmarkEnumType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // A null or unknown code ends here, with the rejected text as the message.
        throw new IllegalArgumentException(v);
    }

}
