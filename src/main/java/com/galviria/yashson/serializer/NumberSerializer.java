/*
 * Serializer that writes the object's toString text to the Writer, without quotes.
 */
package com.galviria.yashson.serializer;

import java.io.IOException;
import java.io.Writer;

public class NumberSerializer implements Serializer {

    @Override
    public void serialize(Object object, Writer output) throws IOException {
        // A null object throws NullPointerException here.
        output.write(object.toString());
    }

}
