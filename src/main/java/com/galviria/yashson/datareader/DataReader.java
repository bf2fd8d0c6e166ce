/*
 * Wraps one streaming JsonReader in a single object that acts as value, object and list reader, so
 * readObject, readList, nextField and next all return itself and every caller advances the same
 * stream. Callers must read a name or element position, consume exactly one value, and loop on
 * hasNextField or hasNext until false, which also consumes the closing token.
 */
package com.galviria.yashson.datareader;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.Reader;

/**
 * Reads JSON values, object fields and list elements.
 */
public class DataReader implements ObjectDataReader, ListDataReader {

    private final JsonReader reader;
    /**
     * Holds the last name read by nextField; the fields of nested objects overwrite it.
     */
    private String name;

    public DataReader(Reader reader) {
        this.reader = new JsonReader(reader);
    }

    public boolean isNull() throws IOException {
        // Consumes the token only when it is null, leaving other values unread.
        if (reader.peek() != JsonToken.NULL) {
            return false;
        }
        reader.nextNull();
        return true;
    }

    public boolean readBoolean() throws IOException {
        return reader.nextBoolean();
    }

    public byte readByte() throws IOException {
        int value = reader.nextInt();
        // 128 casts to -128, which differs, so it is rejected; -128 through 127 pass.
        if (value != (byte) value) {
            throw new NumberFormatException("Not a byte: " + value);
        }
        return (byte) value;
    }

    public char readChar() throws IOException {
        String value = reader.nextString();
        // Exactly one UTF-16 unit is accepted, so "xy" fails.
        if (value.length() != 1) {
            throw new IOException("Not a single character: " + value);
        }
        return value.charAt(0);
    }

    public double readDouble() throws IOException {
        return reader.nextDouble();
    }

    public float readFloat() throws IOException {
        double value = reader.nextDouble();
        // Magnitudes beyond float range, e.g. 1e39, cast to infinity and are rejected.
        if (Float.isInfinite((float) value)) {
            throw new NumberFormatException("Not a float: " + value);
        }
        return (float) value;
    }

    public int readInt() throws IOException {
        return reader.nextInt();
    }

    public long readLong() throws IOException {
        return reader.nextLong();
    }

    public String readString() throws IOException {
        return reader.nextString();
    }

    public ObjectDataReader readObject() throws IOException {
        reader.beginObject();
        return this;
    }

    public ListDataReader readList() throws IOException {
        reader.beginArray();
        return this;
    }

    public void skip() throws IOException {
        reader.skipValue();
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean hasNextField() throws IOException {
        if (reader.hasNext()) {
            return true;
        }
        reader.endObject();
        return false;
    }

    @Override
    public DataReader nextField() throws IOException {
        name = reader.nextName();
        return this;
    }

    @Override
    public boolean hasNext() throws IOException {
        if (reader.hasNext()) {
            return true;
        }
        reader.endArray();
        return false;
    }

    @Override
    public DataReader next() {
        // Reads nothing; the caller reads the element's value afterwards.
        return this;
    }

}
