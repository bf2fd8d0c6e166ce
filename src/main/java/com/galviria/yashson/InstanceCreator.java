/*
 * Abstract factory that builds a T from a Context; getValueParser is an optional hook for
 * subclasses.
 */
package com.galviria.yashson;

import android.content.Context;

import com.galviria.yashson.valueparser.ValueParser;

public abstract class InstanceCreator<T> {

    public abstract T newInstance(Context context);

    protected ValueParser getValueParser(String parsedFieldName, String targetFieldName, Context context) {
        // The default supplies no parser for any field-name pair; subclasses override it to
        // provide one.
        return null;
    }

}
