package eu.valretra.dac6.v1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Intermediary complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Intermediary")
public class Intermediary extends IntermediaryType {}
