/**
 * Sets this package's default XML namespace and requires namespace-qualified element names.
 */
@XmlSchema(namespace = "urn:eu:valretra:dac6:v1", elementFormDefault = XmlNsForm.QUALIFIED)
package eu.valretra.dac6.v1;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
