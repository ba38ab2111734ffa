/**
 * Binds the JAXB types of this package to the given namespace, with qualified elements under
 * prefix ns2.
 */
@XmlSchema(namespace = "urn:eu:valretra:dac6:v1", elementFormDefault = XmlNsForm.QUALIFIED, xmlns = @XmlNs(prefix = "ns2", namespaceURI = "urn:eu:valretra:dac6:v1"))
package dac6;

import javax.xml.bind.annotation.XmlNs;
import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
