/*
 * Unit tests pin two resource ids the caller reads and check that each nested type in R uses its
 * own upper-16-bit prefix, starting with 0x7f, and repeats no id.
 */
package com.ralnerex.science31729;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void callerReadsIds() {
        assertEquals(0x7f0b001c, R.layout.activity_main);
        assertEquals(0x7f0801e6, R.id.webview);
    }

    @Test
    public void eachTypeHasOwnPrefixAndDistinctIds() throws IllegalAccessException {
        Set<Integer> prefixes = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = type.getDeclaredFields();
            // The prefix is the first field's upper 16 bits (0x7f0b001c gives 0x7f0b), so every
            // nested type must declare at least one field.
            int prefix = fields[0].getInt(null) >>> 16;
            assertTrue(type.getSimpleName(), prefix >>> 8 == 0x7f && prefixes.add(prefix));
            Set<Integer> ids = new HashSet<>();
            for (Field field : fields) {
                int id = field.getInt(null);
                // Duplicate ids within a type fail here, because the set add returns false.
                assertTrue(field.getName(), id >>> 16 == prefix && ids.add(id));
            }
        }
    }
}
