/*
 * Declares two in-memory Glide options used when decoding GIFs.
 */
package app.gif;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Option;

public abstract class GifOptions
{
	/**
	 * Defaults to false; StreamGifDecoder declines streams when it is true.
	 */
	public static final Option
		DISABLE_ANIMATION =
		Option.memory(
			"com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation",
			false
		);

	public static final Option
		DECODE_FORMAT =
		Option.memory(
			"com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat",
			DecodeFormat.DEFAULT
		);
}
