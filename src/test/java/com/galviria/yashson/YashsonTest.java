/*
 * Unit tests that drive Yashson end to end over strings: field selection and name matching by
 * annotations, parsing through an InstanceCreator with a JsonParsable fallback, rejection of
 * malformed or out-of-range input, and a serialize-then-parse round trip.
 */
package com.galviria.yashson;

import android.content.Context;
import android.content.ContextWrapper;

import com.galviria.yashson.datareader.DataReader;
import com.galviria.yashson.fieldprovider.Exclude;
import com.galviria.yashson.fieldprovider.Include;
import com.galviria.yashson.fieldprovider.ParseName;
import com.galviria.yashson.valueparser.IntegerValueParser;
import com.galviria.yashson.valueparser.ValueParser;

import org.junit.Test;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.*;

public class YashsonTest {

    public static class Item {
        @Include
        byte id;
        public static int count;
        @ParseName(name = "title")
        public String name;
        @ParseName(name = "code", exactMatch = true)
        public Character code;
        @Exclude
        public int excluded;
        int hidden;
        public Item child;
        public List<Float> values;
    }

    public static class Extra extends Item implements JsonParsable, JsonSerializable {
        @ParseName(name = "a")
        public Object any;

        @Override
        public void onUnidentifiedParsedFieldName(String name, DataReader reader, Context context) throws IOException {
            // For "other":4 this adds 5 + 4, giving the 9 asserted below.
            hidden += name.length() + reader.readInt();
        }

        @Override
        public boolean serializeField(String name, Yashson serializer, Writer writer, Context context)
                throws IOException {
            writer.write(name.equals("n") ? "1" : "");
            return name.equals("n");
        }

        @Override
        public String getSerializedNameForField(String field) {
            // Only name (written as "n") and id are serialized; any other field returns null and
            // is dropped.
            return field.equals("name") ? "n" : field.equals("id") ? field : null;
        }
    }

    private static Item parse(String json, Yashson yashson, Context context) throws IOException {
        return yashson.parse(new StringReader(json), Item.class, context);
    }

    @Test
    public void parsesFieldsByTheAnnotations() throws IOException {
        // "titleX" reaches name by prefix, while "codeX" fails code's exact match and is skipped
        // because Item has no hook.
        Item item = parse("{\"id\":7,\"titleX\":\"a\",\"code\":\"x\",\"codeX\":\"y\",\"excluded\":1,\"hidden\":2,"
                + "\"count\":3,\"child\":{\"title\":\"b\"},\"values\":[1.5,null]}", new Yashson(), null);
        assertEquals(7, item.id);
        assertEquals("a", item.name);
        assertEquals('x', (char) item.code);
        assertEquals(0, item.excluded + item.hidden + Item.count);
        assertEquals("b", item.child.name);
        assertEquals(Arrays.asList(1.5f, null), item.values);
    }

    @Test
    public void parsesThroughInstanceCreatorAndJsonParsable() throws IOException {
        Context context = new ContextWrapper(null);
        Yashson yashson = new Yashson();
        yashson.registerInstanceCreator(Item.class, new InstanceCreator<Item>() {
            @Override
            public Item newInstance(Context given) {
                assertSame(context, given);
                return new Extra();
            }

            @Override
            protected ValueParser getValueParser(String parsedFieldName, String targetFieldName, Context given) {
                // "ab" matches Extra.any through its non-exact name "a", and this parser stores an
                // Integer in that Object field.
                return parsedFieldName.equals("ab") && targetFieldName.equals("any") ? new IntegerValueParser() : null;
            }
        });
        Extra extra = (Extra) parse("{\"ab\":5,\"other\":4}", yashson, context);
        assertEquals(5, extra.any);
        assertEquals(9, extra.hidden);
    }

    @Test
    public void rejectsBadContent() {
        // Each input fails at a different point: a two-character char, a float overflow, a byte
        // overflow, truncated content, and empty input failing when the first token is read.
        for (String json : new String[] {"{\"code\":\"xy\"}", "{\"values\":[1e39]}", "{\"id\":128}", "{\"id\":", ""}) {
            try {
                parse(json, new Yashson(), null);
                fail(json);
            } catch (IOException | RuntimeException expected) {
            }
        }
    }

    @Test
    public void serializesAndParsesBack() throws IOException {
        Item item = new Item();
        item.name = "a\"";
        item.child = new Extra();
        item.values = Arrays.asList(1.5f, null);
        StringWriter writer = new StringWriter();
        new Yashson().serialize(item, writer, null);
        // The outer Item writes id, title, code, child and values in field order; the Extra child
        // writes id reflectively and n through its hook, while its other fields, including any,
        // are dropped.
        assertEquals("{\"id\":0,\"title\":\"a\\\"\",\"code\":null,\"child\":{\"id\":0,\"n\":1},\"values\":[1.5,null]}",
                writer.toString());
        // Parsing back restores the float list, null element included.
        assertEquals(item.values, parse(writer.toString(), new Yashson(), null).values);
    }
}
