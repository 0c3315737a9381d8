package app.json;

/**
 * JsonEncoderContext writes an enum that implements this as getNumber() instead of its name.
 */
public interface ProtoEnum {
   int getNumber();
}
