package com.galviria.yashson;

import android.content.Context;

import com.galviria.yashson.datareader.DataReader;

import java.io.IOException;

/**
 * Lets a parsed type receive JSON fields that match none of its members, together with a reader
 * for their content.
 */
public interface JsonParsable {

    /**
     * Called when a field name encountered during parse of JSON content is not identified.
     *
     * @param parsedFieldName Json name for the field.
     * @param reader The DataReader for the field content.
     * @param context Optional context passed to the parse method.
     * @throws IOException In case of parsing errors.
     */
    void onUnidentifiedParsedFieldName(String parsedFieldName, DataReader reader, Context context) throws IOException;

}
