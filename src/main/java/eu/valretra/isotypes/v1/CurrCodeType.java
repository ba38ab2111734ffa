package eu.valretra.isotypes.v1;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * The ISO 4217 currency codes.
 * The namespace is set here because this enum is in a different package from the dac6 types that
 * use it.
 */
@XmlType(name = "currCode_Type", namespace = "urn:eu:valretra:isotypes:v1")
@XmlEnum
public enum CurrCodeType {

    /**
     * As in CountryCodeType, the constant names are the XML values. The XmlType name starts with a
     * lowercase c and must match the schema exactly.
     */
    AED, AFN, ALL, AMD, ANG, AOA, ARS, AUD, AWG, AZN, BAM, BBD, BDT, BGN, BHD, BIF,
    BMD, BND, BOB, BRL, BSD, BTN, BWP, BYN, BZD, CAD, CDF, CHF, CLP, CNY, COP, CRC,
    CUP, CVE, CZK, DJF, DKK, DOP, DZD, EGP, ERN, ETB, EUR, FJD, FKP, GBP, GEL, GHS,
    GIP, GMD, GNF, GTQ, GYD, HKD, HNL, HTG, HUF, IDR, ILS, INR, IQD, IRR, ISK, JMD,
    JOD, JPY, KES, KGS, KHR, KMF, KPW, KRW, KWD, KYD, KZT, LAK, LBP, LKR, LRD, LSL,
    LYD, MAD, MDL, MGA, MKD, MMK, MNT, MOP, MRU, MUR, MVR, MWK, MXN, MYR, MZN, NAD,
    NGN, NIO, NOK, NPR, NZD, OMR, PAB, PEN, PGK, PHP, PKR, PLN, PYG, QAR, RON, RSD,
    RUB, RWF, SAR, SBD, SCR, SDG, SEK, SGD, SHP, SLE, SOS, SRD, SSP, STN, SVC, SYP,
    SZL, THB, TJS, TMT, TND, TOP, TRY, TTD, TWD, TZS, UAH, UGX, USD, UYU, UZS, VES,
    VND, VUV, WST, XAF, XCD, XOF, XPF, YER, ZAR, ZMW, ZWL;

    /**
     * The XML value is the constant name itself.
     */
    public String value() {
        return name();
    }

    /**
     * The match is exact and case-sensitive; an unknown code throws IllegalArgumentException.
     */
    public static CurrCodeType fromValue(String v) {
        // A null v throws NullPointerException from Enum.valueOf.
        return valueOf(v);
    }

}
