package eu.valretra.dac6.v1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TaxpayerCapacityEnum_Type.
 *
 * <p>The capacity in which a relevant taxpayer discloses.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;simpleType name="TaxpayerCapacityEnum_Type">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="DAC61104"/>
 *     &lt;enumeration value="DAC61105"/>
 *     &lt;enumeration value="DAC61106"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "TaxpayerCapacityEnum_Type")
@XmlEnum
public enum TaxpayerCapacityEnumType {

    /**
     * Only the XmlEnumValue text appears in the XML. A constant can be renamed safely, but the
     * annotation text must match the schema enumeration.
     */
    @XmlEnumValue("DAC61104")
    DAC_61104("DAC61104"),

    @XmlEnumValue("DAC61105")
    DAC_61105("DAC61105"),

    @XmlEnumValue("DAC61106")
    DAC_61106("DAC61106");

    private final String value;

    TaxpayerCapacityEnumType(String v) {
        value = v;
    }

    /**
     * The text written in the XML, such as "DAC61104" for DAC_61104.
     */
    public String value() {
        return value;
    }

    /**
     * Finds the constant whose XML text is v; any other text throws IllegalArgumentException.
     */
    public static TaxpayerCapacityEnumType fromValue(String v) {
        for (TaxpayerCapacityEnumType c : TaxpayerCapacityEnumType.values()) {
            // The comparison is case-sensitive, and a null v falls through to
            // IllegalArgumentException.
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
