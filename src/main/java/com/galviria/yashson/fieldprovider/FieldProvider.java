/*
 * Selects the instance fields used for JSON mapping and resolves their JSON names, for both
 * parsing and serialization.
 */
package com.galviria.yashson.fieldprovider;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class FieldProvider {

    public static List<Field> getFields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        // Subclass fields come first, so they win matches in findField.
        for (Class<?> current = type; current != null; current = current.getSuperclass()) {
            for (Field field : current.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                // A field qualifies when it is non-static, not @Exclude, and public or @Include;
                // setAccessible lets included non-public fields be read and set.
                if (!Modifier.isStatic(modifiers) && !field.isAnnotationPresent(Exclude.class)
                        && (Modifier.isPublic(modifiers) || field.isAnnotationPresent(Include.class))) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    public static String getJsonName(Field field) {
        ParseName parseName = field.getAnnotation(ParseName.class);
        return parseName == null || parseName.name().isEmpty() ? field.getName() : parseName.name();
    }

    public static Field findField(List<Field> fields, String jsonName) {
        for (Field field : fields) {
            ParseName parseName = field.getAnnotation(ParseName.class);
            String name = getJsonName(field);
            // A ParseName without exactMatch also accepts a prefix: "titleX" matches
            // @ParseName(name = "title"); the first matching field wins.
            if (jsonName.equals(name) || parseName != null && !parseName.exactMatch() && jsonName.startsWith(name)) {
                return field;
            }
        }
        return null;
    }

}
