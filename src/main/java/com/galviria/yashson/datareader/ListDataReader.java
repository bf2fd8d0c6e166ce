/*
 * Iterates list elements, handing each one out as a DataReader through hasNext and next.
 */
package com.galviria.yashson.datareader;

import java.io.IOException;

public interface ListDataReader {

    boolean hasNext() throws IOException;

    DataReader next() throws IOException;

}
