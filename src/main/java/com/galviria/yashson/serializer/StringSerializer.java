/*
 * Writes any object's toString() as one escaped JSON string; lenient mode lets the JsonWriter emit
 * a bare value outside an object or array.
 */
package com.galviria.yashson.serializer;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;

public class StringSerializer implements Serializer {

    @Override
    public void serialize(Object object, Writer output) throws IOException {
        JsonWriter jsonWriter = new JsonWriter(output);
        jsonWriter.setLenient(true);
        jsonWriter.value(object.toString());
    }

}
