/*
 * An empty JAXB registry for this package, with no factory methods.
 */
package eu.valretra.isotypes.v1;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {
}
