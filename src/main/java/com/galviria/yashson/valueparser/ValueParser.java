/*
 * Template for scalar parsers: a JSON null is consumed and returned as null, and only non-null
 * values reach the subclass's onParseNotNullValue.
 */
package com.galviria.yashson.valueparser;

import com.galviria.yashson.datareader.DataReader;

import java.io.IOException;

/**
 * Parses one value; Json null gives null.
 */
public abstract class ValueParser {

    public Object parseValue(DataReader dataReader) throws IOException {
        return dataReader.isNull() ? null : onParseNotNullValue(dataReader);
    }

    protected abstract Object onParseNotNullValue(DataReader dataReader) throws IOException;

}
