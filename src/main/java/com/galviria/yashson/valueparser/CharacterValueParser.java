/*
 * ValueParser subclass whose non-null hook returns whatever dataReader.readChar() yields, as an
 * Object.
 */
package com.galviria.yashson.valueparser;

import com.galviria.yashson.datareader.DataReader;

import java.io.IOException;

public class CharacterValueParser extends ValueParser {

    @Override
    protected Object onParseNotNullValue(DataReader dataReader) throws IOException {
        return dataReader.readChar();
    }

}
