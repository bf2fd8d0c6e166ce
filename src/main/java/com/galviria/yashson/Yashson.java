/*
 * Converts JSON to objects and back by reflection. Parsing recurses over one DataReader: scalar
 * classes go to a shared table of parsers, and lists become ArrayLists typed by their declared
 * element type. Other classes are created by a registered InstanceCreator or a public no-argument
 * constructor, then filled by matching names through FieldProvider. Serializing dispatches on the
 * runtime class and lets JsonSerializable objects rename, drop or hand-write fields.
 */
package com.galviria.yashson;

import android.content.Context;

import com.galviria.yashson.datareader.DataReader;
import com.galviria.yashson.datareader.ListDataReader;
import com.galviria.yashson.datareader.ObjectDataReader;
import com.galviria.yashson.fieldprovider.FieldProvider;
import com.galviria.yashson.serializer.NumberSerializer;
import com.galviria.yashson.serializer.StringSerializer;
import com.galviria.yashson.valueparser.*;

import java.io.*;
import java.lang.reflect.*;
import java.util.*;

/**
 * Parses JSON content into objects and serializes objects to JSON content.
 */
public class Yashson {

    private static final Map<Class<?>, ValueParser> VALUE_PARSERS = new HashMap<>();

    static {
        // Types and parsers pair by position, two types per parser; String is listed twice so
        // indexes 14 and 15 both reach StringValueParser.
        Class<?>[] types = {boolean.class, Boolean.class, byte.class, Byte.class, char.class, Character.class,
                double.class, Double.class, float.class, Float.class, int.class, Integer.class, long.class, Long.class,
                String.class, String.class};
        ValueParser[] valueParsers = {new BooleanValueParser(), new ByteValueParser(), new CharacterValueParser(),
                new DoubleValueParser(), new FloatValueParser(), new IntegerValueParser(), new LongValueParser(),
                new StringValueParser()};
        for (int i = 0; i < types.length; i++) {
            // For example i = 11 (Integer.class) gives 11 / 2 = 5, which is IntegerValueParser.
            VALUE_PARSERS.put(types[i], valueParsers[i / 2]);
        }
    }

    /**
     * Keyed by exact class, so a creator is not used for subclasses, and a later registration for
     * the same class replaces the earlier one.
     */
    private final Map<Class<?>, InstanceCreator<?>> instanceCreators = new HashMap<>();

    public <T> void registerInstanceCreator(Class<T> type, InstanceCreator<T> instanceCreator) {
        instanceCreators.put(type, instanceCreator);
    }

    public <T> T parse(Reader reader, Class<T> type, Context context) throws IOException {
        try {
            return type.cast(parseValue(new DataReader(reader), type, context));
        } catch (ReflectiveOperationException e) {
            throw new IOException(e);
        }
    }

    private Object parseValue(DataReader reader, Type type, Context context)
            throws IOException, ReflectiveOperationException {
        Class<?> rawType = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType()
                : type);
        // Scalar parsers are tried before the null check because ValueParser.parseValue consumes a
        // JSON null itself and returns null.
        ValueParser valueParser = VALUE_PARSERS.get(rawType);
        if (valueParser != null) {
            return valueParser.parseValue(reader);
        }
        if (reader.isNull()) {
            return null;
        }
        // Any List-assignable declaration becomes an ArrayList and must be parameterized:
        // List<Float> parses each element as Float, null elements included.
        if (List.class.isAssignableFrom(rawType)) {
            List<Object> list = new ArrayList<>();
            ListDataReader listReader = reader.readList();
            while (listReader.hasNext()) {
                list.add(parseValue(listReader.next(), ((ParameterizedType) type).getActualTypeArguments()[0],
                        context));
            }
            return list;
        }
        InstanceCreator<?> instanceCreator = instanceCreators.get(rawType);
        Object object = instanceCreator != null ? instanceCreator.newInstance(context)
                : rawType.getConstructor().newInstance();
        ObjectDataReader objectReader = reader.readObject();
        // Fields come from the created object's class, so a creator may return a subclass whose
        // own fields also receive values.
        List<Field> fields = FieldProvider.getFields(object.getClass());
        while (objectReader.hasNextField()) {
            DataReader fieldReader = objectReader.nextField();
            // The name is read before the value is parsed, since parsing a nested object
            // overwrites the reader's stored name.
            String name = fieldReader.getName();
            Field field = FieldProvider.findField(fields, name);
            if (field != null) {
                // A creator may supply a parser per field from the JSON and Java names; otherwise
                // the field parses by its declared generic type.
                valueParser = instanceCreator == null ? null
                        : instanceCreator.getValueParser(name, field.getName(), context);
                field.set(object, valueParser != null ? valueParser.parseValue(fieldReader)
                        : parseValue(fieldReader, field.getGenericType(), context));
            } else if (object instanceof JsonParsable) {
                ((JsonParsable) object).onUnidentifiedParsedFieldName(name, fieldReader, context);
            } else {
                // Unmatched names skip their whole value, nested or not; a JsonParsable hook
                // instead receives the reader positioned at that value.
                fieldReader.skip();
            }
        }
        return object;
    }

    public void serialize(Object object, Writer writer, Context context) throws IOException {
        if (object == null) {
            writer.write("null");
        } else if (object instanceof Number || object instanceof Boolean) {
            new NumberSerializer().serialize(object, writer);
        } else if (object instanceof String || object instanceof Character) {
            new StringSerializer().serialize(object, writer);
        } else if (object instanceof Collection) {
            // Empty before the first element and a comma afterwards, so the output has no trailing
            // comma.
            String separator = "";
            writer.write('[');
            for (Object element : (Collection<?>) object) {
                writer.write(separator);
                serialize(element, writer, context);
                separator = ",";
            }
            writer.write(']');
        } else {
            // A JsonSerializable object names its fields itself, bypassing ParseName, and a null
            // name drops the field.
            JsonSerializable serializable = object instanceof JsonSerializable ? (JsonSerializable) object : null;
            String separator = "";
            writer.write('{');
            for (Field field : FieldProvider.getFields(object.getClass())) {
                String name = serializable != null ? serializable.getSerializedNameForField(field.getName())
                        : FieldProvider.getJsonName(field);
                if (name == null) {
                    continue;
                }
                // Written after the null check so that dropped fields leave no stray comma.
                writer.write(separator);
                new StringSerializer().serialize(name, writer);
                writer.write(':');
                // Key and colon are already written: true means the hook wrote the value; false
                // falls back to serializing the field's current value.
                if (serializable == null || !serializable.serializeField(name, this, writer, context)) {
                    try {
                        serialize(field.get(object), writer, context);
                    } catch (IllegalAccessException e) {
                        throw new IOException(e);
                    }
                }
                separator = ",";
            }
            writer.write('}');
        }
    }

}
