/*
 * Checks by reflection that every int constant in R's eight nested classes has 0x7f as its top
 * byte, that each nested class uses its own second byte, and that no value appears twice.
 */
package com.sellerex.books24173;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsCarryPackageAndOneTypeByteEachAndNeverRepeat() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        Class<?>[] kinds = R.class.getDeclaredClasses();
        assertEquals(8, kinds.length);
        for (Class<?> kind : kinds) {
            Integer type = null;
            for (Field field : kind.getDeclaredFields()) {
                // getInt(null) reads static int fields only, so any instance or non-int field
                // fails the test with an exception.
                int id = field.getInt(null);
                // For 0x7f030001, this gives 0x03 and the shift on the next line gives 0x7f.
                int fieldType = (id >> 16) & 0xff;
                String name = kind.getSimpleName() + "." + field.getName();
                assertEquals(name, 0x7f, id >>> 24);
                // The first field of each kind fixes its type byte, and adding it to types fails
                // if an earlier kind already claimed it.
                if (type == null) {
                    type = fieldType;
                    assertTrue(name + " shares its type byte", types.add(type));
                }
                assertEquals(name, (int) type, fieldType);
                assertTrue(name + " repeats", ids.add(id));
            }
        }
    }
}
