/*
 * Collects the settings that drive JSON output: per-class object encoders, per-class value
 * encoders, a fallback for unmatched types and a flag for skipping nulls. The constructor
 * registers String, Boolean and Date as value types. Each registerEncoder call keeps a class in at
 * most one of the two maps, and the later registration wins.
 */
package app.json;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.config.EncoderConfig;

import java.util.Date;
import java.util.HashMap;

public final class DataEncoderBuilder implements EncoderConfig {
   /**
    * Mode 0, so a type with no registered encoder ends in an EncodingException.
    */
   public static final MapEntryEncoder unknownTypeEncoder = new MapEntryEncoder(0);
   public static final ValueEncoder stringEncoder = new ValueEncoder(0);
   public static final ValueEncoder booleanEncoder = new ValueEncoder(1);
   public static final DateEncoder dateEncoder = new DateEncoder();
   public final HashMap objectEncoders = new HashMap<>();
   public final HashMap valueEncoders = new HashMap<>();
   public final MapEntryEncoder fallbackEncoder;
   /**
    * false means null fields are written as JSON null rather than left out.
    */
   public boolean ignoreNullValues;

   public DataEncoderBuilder() {
      fallbackEncoder = unknownTypeEncoder;
      ignoreNullValues = false;
      this.valueEncoders.put(String.class, stringEncoder);
      this.objectEncoders.remove(String.class);
      this.valueEncoders.put(Boolean.class, booleanEncoder);
      this.objectEncoders.remove(Boolean.class);
      this.valueEncoders.put(Date.class, dateEncoder);
      this.objectEncoders.remove(Date.class);
   }

   /**
    * Returns this so calls can be chained, and replaces any earlier encoder of either kind for the
    * same class.
    */
   public final EncoderConfig registerEncoder(Class type, ObjectEncoder encoder) {
      this.objectEncoders.put(type, encoder);
      this.valueEncoders.remove(type);
      return this;
   }

   /** Registering moves the type into valueEncoders and drops any object encoder for it. */
   public final EncoderConfig registerEncoder(Class type, com.google.firebase.encoders.ValueEncoder encoder) {
      this.valueEncoders.put(type, encoder);
      this.objectEncoders.remove(type);
      return this;
   }
}
