/*
 * Subclass of G02_AffectedPersonAdd that adds no members of its own.
 */
package dac6;

public class G02_AffectedPersonValue extends G02_AffectedPersonAdd{

}
