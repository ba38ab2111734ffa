package eu.valretra.dac6.v1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for IntermediaryCapacityEnum_Type.
 *
 * <p>The capacity in which an intermediary acts.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;simpleType name="IntermediaryCapacityEnum_Type">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="DAC61101"/>
 *     &lt;enumeration value="DAC61102"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 */
@XmlType(name = "IntermediaryCapacityEnum_Type")
@XmlEnum
public enum IntermediaryCapacityEnumType {

    /**
     * The constant names differ from the XML text: DAC_61101 is written as "DAC61101". Convert
     * with value() and fromValue, not name() and valueOf.
     */
    @XmlEnumValue("DAC61101")
    DAC_61101("DAC61101"),

    @XmlEnumValue("DAC61102")
    DAC_61102("DAC61102");

    private final String value;

    IntermediaryCapacityEnumType(String v) {
        value = v;
    }

    /**
     * The text written in the XML, such as "DAC61101" for DAC_61101.
     */
    public String value() {
        return value;
    }

    /**
     * Finds the constant whose XML text is v; any other text throws IllegalArgumentException.
     */
    public static IntermediaryCapacityEnumType fromValue(String v) {
        for (IntermediaryCapacityEnumType c : IntermediaryCapacityEnumType.values()) {
            // The match is exact; null or any other text falls through to the throw.
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
