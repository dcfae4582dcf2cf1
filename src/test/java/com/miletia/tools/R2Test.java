/*
 * Checks R2's constants in two ways. A switch whose cases are constants sharing a name across R2's
 * nested classes must send each known value to its own case and any other value to the default.
 * Reflection over every nested class must find values that rise by one in field-name order, with
 * no two classes' ranges sharing a value.
 */
package com.miletia.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Comparator;

import org.junit.Test;

public class R2Test {
    /**
     * Names a value through a switch whose case labels are R2 constants that share a name across
     * classes, as a caller compiled against R2 would.
     */
    private static String name(int id) {
        switch (id) {
            case R2.attr.title:
                return "attr.title";
            case R2.id.title:
                return "id.title";
            case R2.string.title:
                return "string.title";
            case R2.attr.height:
                return "attr.height";
            case R2.id.height:
                return "id.height";
            case R2.attr.colorAccent:
                return "attr.colorAccent";
            case R2.color.colorAccent:
                return "color.colorAccent";
            // These two names differ only in letter case. String ordering puts uppercase R before
            // lowercase r, so role_teacheR sorts first and takes the lower value: 2132082877, then
            // 2132082878.
            case R2.string.role_teacheR:
                return "string.role_teacheR";
            case R2.string.role_teacher:
                return "string.role_teacher";
            default:
                return "none";
        }
    }

    @Test
    public void clashingNamesLandOnTheirOwnCase() {
        assertEquals("attr.title", name(2130968937));
        assertEquals("id.title", name(2131493094));
        assertEquals("string.title", name(2132082902));
        assertEquals("attr.height", name(2130968749));
        assertEquals("id.height", name(2131492944));
        assertEquals("attr.colorAccent", name(2130968670));
        assertEquals("color.colorAccent", name(2131099692));
        assertEquals("string.role_teacheR", name(2132082877));
        assertEquals("string.role_teacher", name(2132082878));
        assertEquals("none", name(7));
    }

    @Test
    public void valuesRiseByOneInNameOrderAndRangesDoNotOverlap() throws IllegalAccessException {
        Class<?>[] classes = R2.class.getDeclaredClasses();
        assertEquals(8, classes.length);
        int[][] ranges = new int[classes.length][];
        for (int c = 0; c < classes.length; c++) {
            Field[] fields = classes[c].getDeclaredFields();
            // Sorting by name gives the order the rise-by-one check depends on. It also puts
            // uppercase letters before lowercase ones.
            Arrays.sort(fields, Comparator.comparing(Field::getName));
            for (int i = 1; i < fields.length; i++) {
                assertEquals(classes[c].getSimpleName() + "." + fields[i].getName(),
                        fields[i - 1].getInt(null) + 1, fields[i].getInt(null));
            }
            // Because values rise by one in name order, the first and last fields hold each
            // class's minimum and maximum. Reading fields[0] needs every nested class to have at
            // least one field.
            ranges[c] = new int[] {fields[0].getInt(null), fields[fields.length - 1].getInt(null)};
        }
        Arrays.sort(ranges, Comparator.comparingInt(range -> range[0]));
        for (int c = 1; c < ranges.length; c++) {
            // The comparison is strict, so one class's last value may not equal the next class's
            // first value.
            assertTrue("ranges overlap at " + ranges[c][0], ranges[c - 1][1] < ranges[c][0]);
        }
    }
}
