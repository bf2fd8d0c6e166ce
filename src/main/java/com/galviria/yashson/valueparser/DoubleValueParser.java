/*
 * ValueParser subclass whose non-null hook returns whatever dataReader.readDouble() yields, as an
 * Object.
 */
package com.galviria.yashson.valueparser;

import com.galviria.yashson.datareader.DataReader;

import java.io.IOException;

public class DoubleValueParser extends ValueParser {

    @Override
    protected Object onParseNotNullValue(DataReader dataReader) throws IOException {
        return dataReader.readDouble();
    }

}
