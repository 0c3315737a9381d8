package app.dialog;

import android.graphics.ImageDecoder;
import android.text.PrecomputedText;
import android.text.TextPaint;

/**
 * Helpers for {@link ImageDecoder} settings and {@link PrecomputedText} parameters.
 */
public abstract class TextLayoutUtils {

  // Memory size policy 0 favours a smaller memory footprint
  public static void useLowRamMemoryPolicy(ImageDecoder decoder) {
    decoder.setMemorySizePolicy(0);
  }

  // Decodes into a software-backed bitmap
  public static void useSoftwareAllocator(ImageDecoder decoder) {
    decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
  }

  // Decodes into a hardware bitmap
  public static void useHardwareAllocator(ImageDecoder decoder) {
    // Hardware bitmaps cannot be drawn into or read on the CPU. Use the software allocator when
    // pixels must be accessed.
    decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
  }

  /**
   * Only starts the builder. Callers set any options and call build().
   */
  public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint paint) {
    return new PrecomputedText.Params.Builder(paint);
  }
}
