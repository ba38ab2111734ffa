/*
 * Holds one company's fields; the constructor sets id to "Choose", the other strings start empty,
 * the numbers at zero and isUsed at false.
 */
package dac6;

public class K02_SelectedCompanyClass {
    String id = new String();
    String hisParentIsString = new String();
    String thisIsString = new String();
    int ownership;
    long investAmount;
    String currencyString = new String();
    String otherInfo = new String();
    Boolean isUsed = false;

    public K02_SelectedCompanyClass() {
        this.id = "Choose";
    }
}
