package dac6;

import eu.valretra.dac6.v1.ArrangementType;
import eu.valretra.dac6.v1.DAC6DisclosureType;
import eu.valretra.dac6.v1.HeaderType;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * The arrangement as P01_saveXMLClass writes it. P01 copies the parts of a DAC6Arrangement into
 * these fields; the root element, its children and their order are those of DAC6Arrangement, so
 * R01_Validation reads the written text back as a DAC6Arrangement.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"header", "versionTimestamp", "arrangementID", "dac6Disclosures"})
@XmlRootElement(name = "DAC6_Arrangement")
public class P02_DAC6Arrangement_ForSave {

    // propOrder names these Java fields, not elements. versionTimestamp still writes
    // ArrangementVersionTimestamp, so the element names and their order match DAC6Arrangement.
    @XmlElement(name = "Header", required = true)
    HeaderType header;
    @XmlElement(name = "ArrangementVersionTimestamp")
    @XmlSchemaType(name = "dateTime")
    XMLGregorianCalendar versionTimestamp;
    @XmlElement(name = "ArrangementID", required = true)
    ArrangementType arrangementID;
    @XmlElement(name = "DAC6Disclosures", required = true)
    List<DAC6DisclosureType> dac6Disclosures;
    // A null version leaves the attribute out of the written text.
    @XmlAttribute(name = "version")
    String version;

}
