/*
 * Maps the TaxPayer schema type, which adds no fields and inherits all from TaxPayerType.
 */
package eu.valretra.dac6.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TaxPayer")

public class TaxPayer
    extends TaxPayerType
{


}
