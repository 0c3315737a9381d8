/*
 * Decodes a GIF supplied as an InputStream by copying the whole stream into memory and passing it
 * to the wrapped decoder as a ByteBuffer. It accepts only streams whose header is detected as GIF,
 * and only while animation is not disabled.
 */
package app.gif;

import load.Option;
import load.Options;
import load.ResourceDecoder;

import engine.Resource;

import common.ActivityUtils;

import pool.ArrayPool;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class StreamGifDecoder implements ResourceDecoder
{
	public final List                parsers;
	public final ArrayPool           arrayPool;

	public final ResourceDecoder     decoder;

	public StreamGifDecoder(
		List list, GifDrawableDecoder gifDrawableDecoder,
		ArrayPool arrayPool
	)
	{
		this.parsers = list;
		this.decoder = gifDrawableDecoder;
		this.arrayPool = arrayPool;
	}

	@Override
	public final Resource decode(
		Object object, int i, int i2, Options options
	)
		throws IOException
	{
		InputStream in = (InputStream) object;

		byte[] byteArray;

		ByteArrayOutputStream byteArrayOutputStream =
			new ByteArrayOutputStream(16384);
		ByteArrayOutputStream outputStream = byteArrayOutputStream;

		// Copies in 16384-byte chunks until read returns -1; the stream is not closed here.
		readStream:
		{
			byte[] buffer;
			try
			{
				buffer = new byte[16384];

				while (true)
				{
					int read = in.read(buffer);
					if (read == -1)
					{
						outputStream.flush();
						break;
					}

					outputStream.write(buffer, 0, read);
				}
			}
			catch (IOException ioException)
			{
				// A read failure is logged at WARN level (5) when that level is enabled and yields
				// a null result instead of an exception.
				if (Log.isLoggable("StreamGifDecoder", 5))
				{
					Log.w("StreamGifDecoder", "Error reading data from stream", ioException);
				}

				byteArray = null;
				break readStream;
			}

			byteArray = outputStream.toByteArray();
		}

		if (byteArray == null)
		{
			return null;
		}

		ByteBuffer byteBuffer = ByteBuffer.wrap(byteArray);
		return this.decoder.decode(byteBuffer, i, i2, options);
	}

	@Override
	public final boolean handles(
		Object object, Options options
	)
		throws IOException
	{
		InputStream inputStream = (InputStream) object;
		Option option = GifOptions.DISABLE_ANIMATION;
		// With DisableAnimation set, the decoder declines before reading any bytes.
		boolean disableAnimation = ((Boolean) options.get(option));
		if (disableAnimation)
			return false;

		InputStream inputStream2 = inputStream;
		List list = this.parsers;
		ArrayPool arrayPool = this.arrayPool;
		// Header detection uses the parser list and arrayPool, and only the GIF type is accepted.
		ImageHeaderParser.ImageType imageType =
			ActivityUtils.getType(arrayPool, (InputStream) inputStream2, list);

		if (imageType == ImageHeaderParser.ImageType.GIF)
			return true;

		return false;
	}
}
