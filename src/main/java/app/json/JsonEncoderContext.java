/*
 * Writes JSON through Android's JsonWriter for the Firebase encoders API, acting both as an object
 * context (named fields) and as a value context (bare values). encodeValue chooses how to write a
 * value in a fixed order: null, Number, arrays, Collection, Map, exact-class object encoder,
 * exact-class value encoder, fallback for non-enums, then enums by number or name. Nested contexts
 * share the parent's writer and maps. Every write first calls checkActive, which closes any open
 * child's object. Writes therefore have to go to the innermost open context, and a child cannot be
 * used again once its parent has written.
 */
package app.json;

import android.util.Base64;
import android.util.JsonWriter;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class JsonEncoderContext implements ObjectEncoderContext, ValueEncoderContext {
   /**
    * Cleared by the parent's checkActive when this child is closed, and never set again.
    */
   public boolean active;
   /**
    * At most one child is open at a time: the latest one returned by nested, until the next
    * checkActive closes it.
    */
   private JsonEncoderContext childContext;
   public final JsonWriter writer;
   public final Map objectEncoders;
   public final Map valueEncoders;
   public final ObjectEncoder fallbackEncoder;
   public final boolean ignoreNullValues;

   /**
    * The maps and the fallback are held by reference, not copied, so this context and all its
    * children see any later change to the maps.
    */
   public JsonEncoderContext(Writer writer, HashMap objectEncoders, HashMap valueEncoders, MapEntryEncoder fallbackEncoder, boolean ignoreNullValues) {
      this.active = true;
      this.writer = new JsonWriter(writer);
      this.objectEncoders = objectEncoders;
      this.valueEncoders = valueEncoders;
      this.fallbackEncoder = fallbackEncoder;
      this.ignoreNullValues = ignoreNullValues;
   }

   @Override
   public final ObjectEncoderContext add(FieldDescriptor descriptor, long value) throws IOException {
      String name = descriptor.getName();
      // checkActive has to run before the name is written, or a child's still-open object would
      // receive this field.
      this.checkActive();
      // The name must come before its value. The add methods for long, int, double and boolean all keep this name-then-value
      // order.
      this.writer.name(name);
      this.checkActive();
      this.writer.value(value);
      return this;
   }

   @Override
   public final ObjectEncoderContext add(FieldDescriptor descriptor, int value) throws IOException {
      String name = descriptor.getName();
      this.checkActive();
      this.writer.name(name);
      this.checkActive();
      this.writer.value(value);
      return this;
   }

   @Override
   public final ObjectEncoderContext add(FieldDescriptor descriptor, double value) throws IOException {
      String name = descriptor.getName();
      this.checkActive();
      this.writer.name(name);
      this.checkActive();
      this.writer.value(value);
      return this;
   }

   @Override
   public final ObjectEncoderContext add(FieldDescriptor descriptor, boolean value) throws IOException {
      String name = descriptor.getName();
      this.checkActive();
      this.writer.name(name);
      this.checkActive();
      this.writer.value(value);
      return this;
   }

   /**
    * Writes a bare value with no name. Value encoders such as ValueEncoder reach it through
    * ValueEncoderContext, so it must only be called where JsonWriter expects a value.
    */
   @Override
   public final ValueEncoderContext add(String value) throws IOException {
      this.checkActive();
      this.writer.value(value);
      return this;
   }

   @Override
   public final ValueEncoderContext add(boolean value) throws IOException {
      this.checkActive();
      this.writer.value(value);
      return this;
   }

   /**
    * Goes through addField so the ignoreNullValues rule also applies to Object fields.
    */
   @Override
   public final ObjectEncoderContext add(FieldDescriptor descriptor, Object value) throws IOException {
      return this.addField(descriptor.getName(), value);
   }

   /**
    * Number is tested before arrays and the encoder maps, so a boxed Integer 3 is written directly
    * as 3 and never reaches a registered encoder.
    */
   public final JsonEncoderContext encodeValue(Object value) throws IOException {
      JsonWriter writer = this.writer;
      Class<?> cls;
      // A null passed here is always written as JSON null, whatever ignoreNullValues says; the
      // flag only affects named fields in addField.
      if (value == null) {
         writer.nullValue();
         return this;
      } else if (value instanceof Number) {
         writer.value((Number) value);
         return this;
      } else if (value.getClass().isArray()) {
         // A byte array becomes one Base64 string instead of a JSON array of numbers.
         if (value instanceof byte[]) {
            byte[] bytes = (byte[]) value;
            this.checkActive();
            this.writer.value(Base64.encodeToString(bytes, 2));
            return this;
         } else {
            // Primitive arrays are written element by element. Number[] and other object arrays go
            // back through encodeValue for each element, so a null element becomes null and nested
            // arrays or maps become nested JSON. For example, new int[]{1, 2} gives [1,2].
            writer.beginArray();
            if (value instanceof int[]) {
               int[] ints = (int[]) value;
               int length = ints.length;

               for (int index = 0; index < length; index++) {
                  writer.value(ints[index]);
               }
            } else if (value instanceof long[]) {
               long[] longs = (long[]) value;
               int length = longs.length;

               for (int index = 0; index < length; index++) {
                  long item = longs[index];
                  this.checkActive();
                  this.writer.value(item);
               }
            } else if (value instanceof double[]) {
               double[] doubles = (double[]) value;
               int length = doubles.length;

               for (int index = 0; index < length; index++) {
                  double item = doubles[index];
                  writer.value(item);
               }
            } else if (value instanceof boolean[]) {
               boolean[] booleans = (boolean[]) value;
               int length = booleans.length;

               for (int index = 0; index < length; index++) {
                  boolean item = booleans[index];
                  writer.value(item);
               }
            } else if (value instanceof Number[]) {
               Number[] numbers = (Number[]) value;
               int length = numbers.length;

               for (int index = 0; index < length; index++) {
                  Number item = numbers[index];
                  this.encodeValue(item);
               }
            } else {
               Object[] objects = (Object[]) value;
               int length = objects.length;

               for (int index = 0; index < length; index++) {
                  Object item = objects[index];
                  this.encodeValue(item);
               }
            }

            writer.endArray();
            return this;
         }
      } else if (value instanceof Collection) {
         // Elements are written in the collection's iteration order.
         Iterator iterator = ((Collection) value).iterator();
         writer.beginArray();

         while (iterator.hasNext()) {
            Object next = iterator.next();
            this.encodeValue(next);
         }

         writer.endArray();
         return this;
      } else if (value instanceof Map) {
         // Each entry becomes a field through addField, so ignoreNullValues also drops map entries
         // whose value is null.
         Map map = (Map) value;
         writer.beginObject();
         Iterator<Map.Entry> entries = map.entrySet().iterator();

         while (entries.hasNext()) {
            Map.Entry entry = entries.next();
            Object key = entry.getKey();

            try {
               // The (String) cast is what rejects other key types, and its ClassCastException
               // becomes an EncodingException naming the key and its class. For example, the key
               // Integer 7 gives "got 7 of type class java.lang.Integer instead."
               this.addField((String) key, entry.getValue());
            } catch (ClassCastException exception) {
               throw new EncodingException(
                  String.format(
                     "Only String keys are currently supported in maps, got %s of type %s instead.", new Object[]{key, ((Object) key).getClass()}
                  ),
                  exception
               );
            }
         }

         writer.endObject();
         return this;
      } else {
         cls = value.getClass();
         // The lookup is by exact class, so a subclass of a registered type matches nothing here
         // and falls through to the value map and then to the fallback.
         ObjectEncoder objectEncoder = (ObjectEncoder) this.objectEncoders.get(cls);
         if (objectEncoder != null) {
            // The object encoder writes only fields, so the surrounding braces are written here.
            writer.beginObject();
            objectEncoder.encode(value, this);
            writer.endObject();
            return this;
         } else {
            cls = value.getClass();
            ValueEncoder valueEncoder = (ValueEncoder) this.valueEncoders.get(cls);
            // A value encoder writes a single bare value, so no braces are added.
            if (valueEncoder != null) {
               valueEncoder.encode(value, this);
               return this;
            } else if (!(value instanceof Enum)) {
               // beginObject is written before the fallback runs. A MapEntryEncoder in mode 0
               // throws at that point and leaves the object open in the writer.
               writer.beginObject();
               this.fallbackEncoder.encode(value, this);
               writer.endObject();
               return this;
            } else {
               // A ProtoEnum is written as its number and any other enum as name(); for example, a
               // plain constant RED gives "RED".
               if (value instanceof ProtoEnum) {
                  int number = ((ProtoEnum) value).getNumber();
                  this.checkActive();
                  writer.value((long) number);
               } else {
                  String name = ((Enum) value).name();
                  this.checkActive();
                  writer.value(name);
               }

               return this;
            }
         }
      }
   }

   /**
    * With ignoreNullValues true, a null value writes nothing, not even the name. With it false,
    * the name is followed by JSON null. Non-null values go through encodeValue either way.
    */
   public final JsonEncoderContext addField(String name, Object value) throws IOException {
      if (this.ignoreNullValues) {
         if (value != null) {
            this.checkActive();
            this.writer.name(name);
            this.encodeValue(value);
         }
      } else {
         this.checkActive();
         this.writer.name(name);
         if (value == null) {
            this.writer.nullValue();
         } else {
            this.encodeValue(value);
         }
      }

      return this;
   }

   /**
    * A context whose nested child was handed out closes that child (and its object) when it is
    * used again; a closed child may not be used any more.
    */
   public final void checkActive() throws IOException {
      if (!this.active) {
         throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
      }
      if (this.childContext != null) {
         // Closing is recursive: the child first closes its own open child, so open objects end
         // innermost first. Worked: parent.nested("a") gives A, and A.nested("b") gives B. The
         // next parent write ends b's object, marks B inactive, then ends a's object and marks A
         // inactive.
         this.childContext.checkActive();
         this.childContext.active = false;
         this.childContext = null;
         this.writer.endObject();
      }
   }

   /**
    * A child shares the parent's writer and encoder maps, starts active with no child of its own,
    * and is created only by nested.
    */
   private JsonEncoderContext(JsonEncoderContext parent) {
      this.active = true;
      this.writer = parent.writer;
      this.objectEncoders = parent.objectEncoders;
      this.valueEncoders = parent.valueEncoders;
      this.fallbackEncoder = parent.fallbackEncoder;
      this.ignoreNullValues = parent.ignoreNullValues;
   }

   @Override
   public final ObjectEncoderContext add(String name, Object value) throws IOException {
      return this.addField(name, value);
   }

   /**
    * Writes the name, then reuses the ValueEncoderContext add for the value. The cast holds
    * because this class implements both interfaces.
    */
   @Override
   public final ObjectEncoderContext add(String name, double value) throws IOException {
      this.checkActive();
      this.writer.name(name);
      return (ObjectEncoderContext) this.add(value);
   }

   @Override
   public final ObjectEncoderContext add(String name, int value) throws IOException {
      this.checkActive();
      this.writer.name(name);
      return (ObjectEncoderContext) this.add(value);
   }

   @Override
   public final ObjectEncoderContext add(String name, long value) throws IOException {
      this.checkActive();
      this.writer.name(name);
      return (ObjectEncoderContext) this.add(value);
   }

   @Override
   public final ObjectEncoderContext add(String name, boolean value) throws IOException {
      this.checkActive();
      this.writer.name(name);
      return (ObjectEncoderContext) this.add(value);
   }

   /**
    * The float is widened to double, so its exact binary value is written; for example, 0.1f comes
    * out as 0.10000000149011612.
    */
   @Override
   public final ObjectEncoderContext add(FieldDescriptor descriptor, float value) throws IOException {
      return this.add(descriptor.getName(), (double) value);
   }

   /** Writes the value's fields into the current object instead of opening an object of its own. */
   @Override
   public final ObjectEncoderContext inline(Object value) throws IOException {
      // A null value, or a class without an object encoder, goes to encodeValue, which writes a
      // complete standalone value instead of inlining fields.
      ObjectEncoder objectEncoder = value == null ? null : (ObjectEncoder) this.objectEncoders.get(value.getClass());
      if (objectEncoder != null) {
         objectEncoder.encode(value, this);
         return this;
      }
      return this.encodeValue(value);
   }

   @Override
   public final ObjectEncoderContext nested(String name) throws IOException {
      // checkActive runs before the new child is stored, so any earlier child is closed first and
      // at most one child stays open.
      this.checkActive();
      this.childContext = new JsonEncoderContext(this);
      this.writer.name(name);
      // The object opened here is ended only by this context's next checkActive, not by the child.
      this.writer.beginObject();
      return this.childContext;
   }

   @Override
   public final ObjectEncoderContext nested(FieldDescriptor descriptor) throws IOException {
      return this.nested(descriptor.getName());
   }

   @Override
   public final ValueEncoderContext add(float value) throws IOException {
      this.checkActive();
      this.writer.value(value);
      return this;
   }

   @Override
   public final ValueEncoderContext add(double value) throws IOException {
      this.checkActive();
      this.writer.value(value);
      return this;
   }

   @Override
   public final ValueEncoderContext add(int value) throws IOException {
      // The int is widened to long before it is written.
      this.checkActive();
      this.writer.value((long) value);
      return this;
   }

   @Override
   public final ValueEncoderContext add(long value) throws IOException {
      this.checkActive();
      this.writer.value(value);
      return this;
   }

   @Override
   public final ValueEncoderContext add(byte[] bytes) throws IOException {
      this.checkActive();
      // A null array writes JSON null; NO_WRAP keeps the Base64 text on one line.
      if (bytes == null) {
         this.writer.nullValue();
      } else {
         this.writer.value(Base64.encodeToString(bytes, Base64.NO_WRAP));
      }
      return this;
   }
}
