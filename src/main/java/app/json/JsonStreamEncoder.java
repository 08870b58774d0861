/*
 * Streams Java values as JSON through one android.util.JsonWriter that wraps the given Writer.
 * writeValue chooses a form from the value's runtime type: null, numbers, Base64 byte arrays,
 * arrays, collections, String-keyed maps, per-class encoders from two lookup maps, enums, and
 * finally the default serializer. Encoders receive this instance and call back into the field
 * methods a, d, e, f and g, so their names and values land inside the object that writeValue has
 * just opened.
 */
package app.json;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import n4.a_2;
import n4.b_2;
import n4.c_2;
import n4.d_2;
import n4.e_2;
import n4.f_2;
import n4.g_2;

public final class JsonStreamEncoder implements e_2, g_2 {
    /**
     * Keyed by exact runtime class, so a subclass does not match its parent's entry; looked up
     * only after serializers misses.
     */
    public final Map adapters;
    public final Map serializers;
    /**
     * Read only by writeField, so it affects method a and map entries but not bare values or array
     * elements.
     */
    public final boolean omitNulls;
    public final JsonWriter writer;
    public final boolean open = true;
    public final d_2 defaultSerializer;

    /**
     * The first map becomes serializers and the second adapters, which is the reverse of the field
     * order.
     */
    public JsonStreamEncoder(Writer writer, HashMap map, HashMap map2, FallbackEncoder defaultSerializer, boolean omitNulls) {
        this.writer = new JsonWriter(writer);
        this.serializers = map;
        this.adapters = map2;
        this.defaultSerializer = defaultSerializer;
        this.omitNulls = omitNulls;
    }

    @Override
    public e_2 a(c_2 fieldDescriptor, Object obj) throws IOException {
        writeField(obj, fieldDescriptor.a);
        return this;
    }

    @Override
    public g_2 b(String str) throws IOException {
        checkOpen();
        this.writer.value(str);
        return this;
    }

    @Override
    public g_2 c(boolean z) throws IOException {
        checkOpen();
        this.writer.value(z);
        return this;
    }

    @Override
    public e_2 d(c_2 fieldDescriptor, boolean z) throws IOException {
        String str = fieldDescriptor.a;
        checkOpen();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(str);
        checkOpen();
        jsonWriter.value(z);
        return this;
    }

    @Override
    public e_2 e(c_2 fieldDescriptor, int i) throws IOException {
        String str = fieldDescriptor.a;
        checkOpen();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(str);
        checkOpen();
        jsonWriter.value(i);
        return this;
    }

    @Override
    public e_2 f(c_2 fieldDescriptor, long j) throws IOException {
        String str = fieldDescriptor.a;
        checkOpen();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(str);
        checkOpen();
        jsonWriter.value(j);
        return this;
    }

    @Override
    public e_2 g(c_2 fieldDescriptor, double d) throws IOException {
        String str = fieldDescriptor.a;
        checkOpen();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(str);
        checkOpen();
        jsonWriter.value(d);
        return this;
    }

    /**
     * The first matching check wins. Number, Collection and Map are tested before the class maps,
     * so any entry registered for those types is never reached.
     */
    public JsonStreamEncoder writeValue(Object obj) throws IOException {
        JsonWriter jsonWriter = this.writer;
        if (obj == null) {
            jsonWriter.nullValue();
            return this;
        }
        if (obj instanceof Number) {
            jsonWriter.value((Number) obj);
            return this;
        }
        // A byte[] becomes one Base64 string with no line breaks; for example, bytes 1, 2, 3 give
        // "AQID". Every other array becomes a JSON array.
        if (obj.getClass().isArray()) {
            if (obj instanceof byte[]) {
                byte[] bytes = (byte[]) obj;
                checkOpen();
                jsonWriter.value(Base64.encodeToString(bytes, Base64.NO_WRAP));
                return this;
            }
            jsonWriter.beginArray();
            if (obj instanceof int[]) {
                for (int value : (int[]) obj) {
                    jsonWriter.value(value);
                }
            } else if (obj instanceof long[]) {
                for (long value : (long[]) obj) {
                    checkOpen();
                    jsonWriter.value(value);
                }
            } else if (obj instanceof double[]) {
                for (double value : (double[]) obj) {
                    jsonWriter.value(value);
                }
            } else if (obj instanceof boolean[]) {
                for (boolean value : (boolean[]) obj) {
                    jsonWriter.value(value);
                }
            } else if (obj instanceof Number[]) {
                for (Number number : (Number[]) obj) {
                    writeValue(number);
                }
            } else {
                for (Object item : (Object[]) obj) {
                    writeValue(item);
                }
            }
            jsonWriter.endArray();
            return this;
        }
        if (obj instanceof Collection) {
            Collection collection = (Collection) obj;
            jsonWriter.beginArray();
            for (Object item : collection) {
                writeValue(item);
            }
            jsonWriter.endArray();
            return this;
        }
        if (obj instanceof Map) {
            Map map = (Map) obj;
            jsonWriter.beginObject();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                Object key = entry.getKey();
                // Any key that is not a String fails the cast and is rethrown as b_2, naming the
                // key and its class. Each entry goes through writeField, so omitNulls can drop
                // null-valued entries.
                try {
                    String name = (String) key;
                    writeField(entry.getValue(), name);
                } catch (ClassCastException e) {
                    throw new b_2(String.format("Only String keys are currently supported in maps, got %s of type %s instead.",
                            key, key.getClass()), e);
                }
            }
            jsonWriter.endObject();
            return this;
        }
        // Registered object encoders write inside a JSON object, value encoders write the value directly.
        a_2 objectEncoder = (d_2) this.serializers.get(obj.getClass());
        // The encoder is handed this instance, so its field calls fill the object opened here.
        if (objectEncoder != null) {
            jsonWriter.beginObject();
            objectEncoder.a(obj, this);
            jsonWriter.endObject();
            return this;
        }
        a_2 valueEncoder = (f_2) this.adapters.get(obj.getClass());
        if (valueEncoder != null) {
            valueEncoder.a(obj, this);
            return this;
        }
        // Enums are written as their number when they provide one, otherwise by name.
        if (obj instanceof Enum) {
            // An enum with a registered encoder never reaches this point. A constant implementing
            // IntValued whose getValue returns 3 is written as 3; otherwise a constant named RED
            // is written as "RED".
            if (obj instanceof IntValued) {
                int value = ((IntValued) obj).getValue();
                checkOpen();
                jsonWriter.value(value);
            } else {
                String name = ((Enum) obj).name();
                checkOpen();
                jsonWriter.value(name);
            }
            return this;
        }
        // The default serializer supplies the object's fields through this instance's field
        // methods.
        jsonWriter.beginObject();
        this.defaultSerializer.a(obj, this);
        jsonWriter.endObject();
        return this;
    }

    public void checkOpen() {
        if (!this.open) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }

    // With omitNulls set, a null value leaves out the whole field, name included.
    public JsonStreamEncoder writeField(Object obj, String str) throws IOException {
        if (this.omitNulls) {
            if (obj != null) {
                checkOpen();
                this.writer.name(str);
                writeValue(obj);
            }
            return this;
        }
        checkOpen();
        this.writer.name(str);
        if (obj == null) {
            this.writer.nullValue();
        } else {
            writeValue(obj);
        }
        return this;
    }
}
