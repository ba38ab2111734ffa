/*
 * Declares an empty package-private class with no members of its own.
 */
package dac6;

class R02_ValidateProperties {

}
