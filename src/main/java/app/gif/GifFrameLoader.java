/*
 * Plays a GIF by loading one decoded frame at a time through Glide and passing each finished frame
 * to registered GifDrawable callbacks. loadNextFrame computes the current frame's delay, advances
 * the decoder's frame pointer and starts a Bitmap request into a DelayTarget tied to the
 * main-thread handler; onFrameReady swaps in the new frame, updates loop counts and calls
 * loadNextFrame again, so the two form a loop that runs while started is true. The started,
 * loading and cleared flags and pendingFrame decide whether a finished frame is shown, parked or
 * handed back to the handler.
 */
package app.gif;

import app.reflect.SpanHelper;

import engine.DiskCacheStrategies;
import engine.DiskCacheStrategy;

import gifdecoder.GifDecoder;
import gifdecoder.GifFrame;
import gifdecoder.GifHeader;
import gifdecoder.StandardGifDecoder;

import load.Transformation;

import pool.BitmapPool;

import transform.FrameTransformation;

import request.RequestOptions;

import signature.ObjectKey;

import util.BitmapUtils;
import util.CrossFadeOptions;

import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;
import java.util.List;

public final class GifFrameLoader
{
	public final GifDecoder       frameReader;
	public final Handler          handler;
	public final RequestManager   requestManager;
	/**
	 * GifDrawables told about each new frame; onFrameReady reads them from the last index down.
	 */
	public final ArrayList        callbacks;
	public final BitmapPool       bitmapPool;
	public       RequestBuilder   requestBuilder;
	/**
	 * A frame that finished while playback was stopped; the next loadNextFrame delivers it before
	 * requesting anything.
	 */
	public       DelayTarget      pendingFrame;
	public       boolean          started;
	/**
	 * True while a frame request is in flight, which blocks a second request until onFrameReady
	 * resets it.
	 */
	public       boolean          loading;
	public       boolean          cleared;
	/**
	 * Bitmap given to setFrameTransformation, returned to bitmapPool once the first loaded frame
	 * is shown.
	 */
	public       Bitmap           firstFrame;
	public       DelayTarget      currentFrame;
	public       DelayTarget      nextFrame;
	public       int              bufferSize;
	public       int              width;
	public       int              height;

	/**
	 * Routes handler messages to a FrameLoaderCallback for this loader on the main looper, and
	 * calls setFrameTransformation last because it layers its transform onto requestBuilder, which
	 * must already be set.
	 */
	public GifFrameLoader(
		Glide glide2, StandardGifDecoder gifDecoder, int i, int i1,
		FrameTransformation frameTransformation, Bitmap bitmap
	)
	{
		BitmapPool bitmapPool = glide2.bitmapPool;
		ContextWrapper contextWrapper = glide2.glideContext;

		RequestManager requestManager =
			Glide.with(contextWrapper.getBaseContext());

		RequestManager requestManager2 =
			Glide.with(contextWrapper.getBaseContext());

		requestManager2.getClass();
		RequestBuilder requestBuilder2 =
			new RequestBuilder(
				requestManager2.glide, requestManager2, Bitmap.class,
				requestManager2.context
			);

		RequestBuilder requestBuilder =
			requestBuilder2.apply(RequestManager.DECODE_TYPE_BITMAP);

		DiskCacheStrategy diskCacheStrategy = DiskCacheStrategies.AUTOMATIC;

		RequestBuilder requestBuilder3 =
			requestBuilder.apply(
				new RequestOptions().diskCacheStrategy(diskCacheStrategy)
					.t().q().override(i, i1)
			);

		this.callbacks = new ArrayList();
		this.requestManager = requestManager;

		FrameLoaderCallback frameLoaderCallback =
			new FrameLoaderCallback(0, this);
		this.bitmapPool = bitmapPool;
		this.handler = new Handler(Looper.getMainLooper(), frameLoaderCallback);

		this.requestBuilder = requestBuilder3;
		this.frameReader = gifDecoder;

		this.
		setFrameTransformation(frameTransformation, bitmap);
	}

	public final void loadNextFrame()
	{
		if (this.started &&
			!this.loading)
		{
			DelayTarget delayTarget = this.pendingFrame;
			if (delayTarget != null)
			{
				this.pendingFrame = null;
				this.onFrameReady(delayTarget);
				return;
			}

			this.loading = true;
			GifDecoder gifDecoder = this.frameReader;
			StandardGifDecoder standardGifDecoder =
				(StandardGifDecoder) gifDecoder;
			GifHeader gifHeader = standardGifDecoder.header;

			int i;
			// The delay is 0 with no frames or a negative pointer, the current frame's delay when
			// the pointer is in range, and -1 past the end; a 100 ms frame started at uptime 5000
			// targets 5100.
			if (gifHeader.frameCount <= 0 ||
				(i = standardGifDecoder.framePointer) < 0)
			{
				i = 0;
			}
			else if (i >= 0 &&
				i < gifHeader.frameCount)
			{
				List arrayList = gifHeader.frames;
				i = ((GifFrame) arrayList.get(i)).delay;
			}
			else
			{
				i = -1;
			}

			long uptimeMillis = SystemClock.uptimeMillis() + i;

			// Advances the pointer with wrap-around, so with 3 frames pointer 2 becomes 0, and
			// that new index goes into the DelayTarget.
			int i1 =
			standardGifDecoder.framePointer =
			(standardGifDecoder.framePointer
						+ 1)
					% standardGifDecoder.header.frameCount;

			this.nextFrame =
				new DelayTarget(this.handler, i1, uptimeMillis);

			RequestBuilder requestBuilder = this.requestBuilder;

			// A random signature gives each frame request a different cache key, since the decoder
			// model is the same object every time.
			ObjectKey objectKey = new ObjectKey(Math.random());

			RequestBuilder requestBuilder2 =
				requestBuilder.apply(
					new RequestOptions().signature(objectKey)
				);

			RequestBuilder requestBuilder3 =
				requestBuilder2.load(gifDecoder);

			requestBuilder3.into(
				this.nextFrame,
				null, requestBuilder3, CrossFadeOptions.DEFAULT
			);
		}
	}

	public final void onFrameReady(DelayTarget delayTarget)
	{
		this.loading = false;
		// Resetting loading first lets the final loadNextFrame call start the next request.
		boolean z = this.cleared;
		Handler handler = this.handler;
		// Once cleared, the finished target goes straight back to the handler as message 2 and
		// nothing more is loaded.
		if (z)
		{
			handler.
			obtainMessage(2, delayTarget).sendToTarget();
			return;
		}

		if (!this.started)
		{
			this.pendingFrame = delayTarget;
			return;
		}

		if (delayTarget.resource != null)
		{
			Bitmap bitmap = this.firstFrame;
			if (bitmap != null)
			{
				BitmapPool bitmapPool = this.bitmapPool;
				bitmapPool.put(bitmap);
				this.firstFrame = null;
			}

			DelayTarget delayTarget2 = this.currentFrame;
			this.currentFrame = delayTarget;
			ArrayList arrayList = this.callbacks;

			for (int i = arrayList.size() - 1; i >= 0; --i)
			{
				GifDrawable gifDrawable = (GifDrawable) arrayList.get(i);
				Drawable.Callback callback;
				// Walks up nested Drawable callbacks to the outermost one; null there means
				// nothing hosts the drawable, so it is stopped.
				for (callback = gifDrawable.getCallback();
					callback instanceof Drawable;
					callback = ((Drawable) callback).getCallback());
				if (callback == null)
				{
					gifDrawable.stop();
					gifDrawable.invalidateSelf();
					continue;
				}

				gifDrawable.invalidateSelf();
				GifFrameLoader gifFrameLoader = gifDrawable.state.frameLoader;
				DelayTarget delayTarget3 = gifFrameLoader.currentFrame;
				int i1 = delayTarget3 != null ? delayTarget3.index : -1;
				// Counts a loop when the shown frame is the last one: with 3 frames and
				// maxLoopCount 2, the second display of index 2 brings loopCount to 2 and stops
				// the drawable; -1 means no limit.
				if (i1 ==
					((StandardGifDecoder) gifFrameLoader.frameReader).header.
						frameCount - 1)
				{
					++gifDrawable.loopCount;
				}

				int i2 = gifDrawable.maxLoopCount;
				if (i2 != -1 &&
					gifDrawable.loopCount >= i2)
				{
					gifDrawable.stop();
				}
			}

			// The replaced frame goes to the handler only after every callback has moved to the
			// new one.
			if (delayTarget2 != null)
			{
				handler.
				obtainMessage(2, delayTarget2).sendToTarget();
			}
		}

		// Also runs when the resource was null, so a null result still moves on to the next frame
		// request.
		this.loadNextFrame();
	}

	/**
	 * Both arguments must be non-null; bufferSize, width and height come from this bitmap, not
	 * from decoded frames.
	 */
	public final void setFrameTransformation(
		Transformation transformation, Bitmap bitmap
	)
	{
		SpanHelper.checkNotNull(
			"Argument must not be null", transformation
		);

		SpanHelper.checkNotNull(
			"Argument must not be null", bitmap
		);

		this.firstFrame = bitmap;

		RequestBuilder requestBuilder = this.requestBuilder;
		RequestBuilder requestBuilder2 =
			requestBuilder.apply(
				new RequestOptions().transform(transformation, true)
			);

		this.requestBuilder = requestBuilder2;
		this.bufferSize = BitmapUtils.getByteSize(bitmap);
		this.width = bitmap.getWidth();
		this.height = bitmap.getHeight();
	}
}
