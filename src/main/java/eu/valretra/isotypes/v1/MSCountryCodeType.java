package eu.valretra.isotypes.v1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * The codes of the EU member states; Greece is GR.
 * The namespace is set here because this enum is in a different package from the dac6 types that
 * use it.
 */
@XmlType(name = "MSCountryCode_Type", namespace = "urn:eu:valretra:isotypes:v1")
@XmlEnum
public enum MSCountryCodeType {

    /**
     * Every name here also appears in CountryCodeType, so these values convert between the two by
     * name.
     */
    AT, BE, BG, CY, CZ, DE, DK, EE, ES, FI, FR, GR, HR, HU, IE, IT,
    LT, LU, LV, MT, NL, PL, PT, RO, SE, SI, SK;

    /**
     * The XML value is the constant name itself.
     */
    public String value() {
        return name();
    }

    /**
     * The match is exact and case-sensitive; an unknown code throws IllegalArgumentException.
     */
    public static MSCountryCodeType fromValue(String v) {
        // A null v throws NullPointerException.
        return valueOf(v);
    }

}
