/*
 * Reflects over the generated resource classes to check id layout. The first test checks every
 * resource class except styleable: ids carry the 0x7f top byte, share one type byte per class, use
 * a different type byte from every other class, and do not repeat within a class. The second test
 * checks that each int styleable constant equals the position of its attribute's id in the
 * matching array.
 */
package com.alsavo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

public class RTest {
	@Test
	public void eachResourceClassHasItsOwnTypeByteAndNoRepeatedId() throws Exception {
		// Maps each type byte seen so far to the class that first claimed it.
		Map<Integer, String> typeOwners = new HashMap<Integer, String>();
		for (Class<?> type : R.class.getDeclaredClasses()) {
			if (type == R.styleable.class) {
				continue;
			}
			Set<Integer> ids = new HashSet<Integer>();
			Integer typeByte = null;
			for (Field field : type.getDeclaredFields()) {
				String where = type.getSimpleName() + "." + field.getName();
				int id = field.getInt(null);
				assertEquals(where, 0x7f, id >>> 24);
				if (typeByte == null) {
					// The type byte is bits 16 to 23, so 0x7f030001 gives 0x03.
					typeByte = (id >> 16) & 0xff;
					String owner = typeOwners.put(typeByte, type.getSimpleName());
					assertTrue(where + " shares its type byte with " + owner, owner == null);
				}
				assertEquals(where, typeByte.intValue(), (id >> 16) & 0xff);
				assertTrue(where + " repeats an id", ids.add(id));
			}
		}
	}

	@Test
	public void eachStyleableIndexPointsAtItsAttr() throws Exception {
		for (Field field : R.styleable.class.getDeclaredFields()) {
			if (field.getType() != int.class) {
				continue;
			}
			String name = field.getName();
			// Splits at the first underscore, so DragSortListView_drag_enabled gives table
			// DragSortListView and attribute drag_enabled.
			int split = name.indexOf('_');
			int[] table = (int[]) R.styleable.class.getField(name.substring(0, split)).get(null);
			String attr = name.substring(split + 1);
			// An android_ prefix selects the framework attribute with the prefix stripped.
			int attrId = attr.startsWith("android_")
					? android.R.attr.class.getField(attr.substring("android_".length())).getInt(null)
					: R.attr.class.getField(attr).getInt(null);
			// Stays -1 if the id is absent, which fails the assertion.
			int position = -1;
			for (int i = 0; i < table.length; i++) {
				if (table[i] == attrId) {
					position = i;
				}
			}
			assertEquals(name, position, field.getInt(null));
		}
	}
}
