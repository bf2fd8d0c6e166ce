/*
 * Iterates an object's fields, handing each one out as a DataReader through hasNextField and
 * nextField.
 */
package com.galviria.yashson.datareader;

import java.io.IOException;

public interface ObjectDataReader {

    boolean hasNextField() throws IOException;

    DataReader nextField() throws IOException;

}
