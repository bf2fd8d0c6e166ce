package com.galviria.yashson;

import android.content.Context;

import java.io.IOException;
import java.io.Writer;

/**
 * Lets a type control its own JSON output: it picks the stream name for each introspected field or
 * skips it with null, and may write the value itself.
 */
public interface JsonSerializable {

    /**
     * Serializes the object to Json stream. This method will be called only for included fields.
     *
     * @param fieldName Name of the field to be serialized, as determined by getSerializedNameForField
     * @param serializer Serializer to be used
     * @param writer Writer to write to the stream
     * @param context Optional context object
     */
    boolean serializeField(String fieldName, Yashson serializer, Writer writer, Context context) throws IOException;

    /**
     * Determines the name of the field in Json stream. If this method returns null, the specified field will not be
     * serialized.
     *
     * @param field Name of the field as encountered during class introspection
     * @return Name of the field in Json stream or null if the field needs to be skipped
     */
    String getSerializedNameForField(String field);

}
