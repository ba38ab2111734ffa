/*
 * Holds an id, a name, a surname and a list of linked testPerson objects, all set through package
 * fields.
 */
package dac6;

import java.util.ArrayList;
import java.util.List;

public class testPerson {



    int IdNumber;
    String name;
    String Surname;
    List<testPerson> familytestPersonList = new ArrayList<testPerson>();

    public void testPerson() {


    }

}
