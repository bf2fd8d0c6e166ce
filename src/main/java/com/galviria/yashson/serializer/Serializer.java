/*
 * Contract for writing one object's JSON form to a Writer.
 */
package com.galviria.yashson.serializer;

import java.io.IOException;
import java.io.Writer;

public interface Serializer {

    void serialize(Object object, Writer output) throws IOException;

}
