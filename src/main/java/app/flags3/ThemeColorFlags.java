/*
 * Picks colors for a ListClickAction, reads flag values by kind, and compares local and remote
 * module versions. Its getLocalVersion and getRemoteVersion forward to DynamiteModule, so an
 * instance can also act as the DynamiteVersionSource that loadModule takes. kind is set once at
 * construction and picks the branch taken by getValue, loadModule and get.
 */
package app.flags3;

import app.bootstrap.CoachPageBindingBase;
import app.bootstrap.FlagSupplier;
import app.cache.FlagResult;

import android.content.Context;

import com.bumptech.glide.c_2;
import com.google.android.gms.internal.measurement.L4_2;
import com.google.android.gms.internal.measurement.N4_2;
import com.google.android.gms.internal.measurement.O4_2;
import com.google.android.gms.internal.measurement.u3_2;
import com.google.android.gms.internal.measurement.w3_2;
import com.google.android.gms.internal.measurement.y3_2;

import dynamite.loader.DynamiteModule;
import dynamite.loader.DynamiteVersionSource;
import dynamite.loader.ModuleLoader;

import holders.ValueHolder;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import style.ListClickAction;

import suppliers.NoOpSupplier;

public final class ThemeColorFlags
	implements
	flags.FlagProvider,
	DynamiteVersionSource,
	ModuleLoader,
	FlagSupplier
{
	public final int kind;

	public ThemeColorFlags(int i)
	{
		this.kind = i;
	}

	/**
	 * Passes c_2.P the id 2131100498 for DARK and 2131099684 for TRANSPARENT, LIGHT and null, so a
	 * missing action is treated like LIGHT; any other enum constant throws
	 * NoWhenBranchMatchedException.
	 */
	public static int resolveBackgroundColor(
		Context context, ListClickAction listClickAction
	)
	{
		int color;
		if (listClickAction != null)
		{
			switch (listClickAction)
			{
				case DARK:
					color =
						c_2.P(
							context, 2131100498
						);
					return color;

				case TRANSPARENT:
				case LIGHT:
					color =
						c_2.P(
							context, 2131099684
						);
					return color;

				default:
					throw new NoWhenBranchMatchedException();
			}
		}
		else
		{
			color =
				c_2.P(
					context, 2131099684
				);

			return color;
		}
	}

	/**
	 * Uses the same two ids as resolveBackgroundColor but swapped for DARK and LIGHT, so text and
	 * background never get the same id; TRANSPARENT uses the platform transparent color and null
	 * behaves like LIGHT.
	 */
	public static int resolveTextColor(
		Context context, ListClickAction listClickAction
	)
	{
		int color;
		if (listClickAction != null)
		{
			switch (listClickAction)
			{
				case DARK:
					color =
						c_2.P(
							context, 2131099684
						);
					return color;

				case TRANSPARENT:
					color =
						c_2.P(
							context, android.R.color.transparent
						);
					return color;

				case LIGHT:
					color =
						c_2.P(
							context, 2131100498
						);

					return color;

				default:
					throw new NoWhenBranchMatchedException();
			}
		}
		else
		{
			color =
				c_2.P(
					context, 2131100498
				);

			return color;
		}
	}

	/**
	 * Cases 26 and 27 return boxed Booleans, while 28 and the default narrow their Long flag to
	 * int; the getClass calls throw if a looked-up object is null.
	 */
	@Override
	public final Object getValue()
	{
		switch (this.kind)
		{
			case 26:
				{
					List list = CoachPageBindingBase.flags;
					O4_2 booleanFlagBase =
						(O4_2)
							L4_2.z.
								get();

					((N4_2) booleanFlagBase).
					getClass();

					Object object = N4_2.a.a();
					Boolean boolean2 = ((Boolean) object);

					boolean2.
					getClass();

					return boolean2;
				}

			case 27:
				{
					List list = CoachPageBindingBase.flags;
					O4_2 booleanFlagBase =
						(O4_2)
							L4_2.z.
								get();

					((N4_2) booleanFlagBase).
					getClass();

					Object object = N4_2.b.a();
					Boolean boolean2 = ((Boolean) object);

					boolean2.
					getClass();

					return boolean2;
				}

			case 28:
				{
					List list = CoachPageBindingBase.flags;
					u3_2 integerFlagBase =
						(u3_2)
							w3_2.z.
								get();

					((y3_2) integerFlagBase).
					getClass();

					Object object = y3_2.L.a();

					return (int) ((Long) object).longValue();
				}

			default:
				{
					List list = CoachPageBindingBase.flags;
					u3_2 integerFlagBase =
						(u3_2)
							w3_2.z.
								get();

					((y3_2) integerFlagBase).
					getClass();

					Object object = y3_2.R.a();

					return (int) ((Long) object).longValue();
				}
		}
	}

	@Override
	public final FlagResult loadModule(
		Context context, String s, DynamiteVersionSource dynamiteVersionSource
	)
	{
		int kind = this.kind;
		int i = 0;

		switch (kind)
		{case 22:
				{
					// Case 22 asks only for the remote version, passing false, and gives 1 when it
					// is non-zero and 0 otherwise; localVersion keeps its constructed value.
					FlagResult flagResult = new FlagResult(1);

					DynamiteVersionSource dynamiteVersionSource2 =
						dynamiteVersionSource;
					Context context2 = context;

					int remoteVersion =
						dynamiteVersionSource2.getRemoteVersion(
							context2, s, false
						);

					flagResult.remoteVersion = remoteVersion;

					flagResult.result = remoteVersion != 0 ? 1 : 0;
					return flagResult;
				}

			default:
				{
					FlagResult flagResult = new FlagResult(1);

					Context context3 = context;

					DynamiteVersionSource dynamiteVersionSource3 =
						dynamiteVersionSource;

					int localVersion =
						dynamiteVersionSource3.getLocalVersion(
							context3, s
						);

					flagResult.localVersion = localVersion;

					dynamiteVersionSource3 = dynamiteVersionSource;
					context3 = context;
					// Unlike the default branch in ConfigFlags, this passes true whatever the
					// local version is.
					boolean shouldThrottle = true;

					int remoteVersion =
						dynamiteVersionSource3.getRemoteVersion(
							context3, s, shouldThrottle
						);

					flagResult.remoteVersion = remoteVersion;
					i = flagResult.localVersion;
					int i2 = 0;
					int result = 0;

					if (i == 0 &&
						remoteVersion == 0)
					{
						flagResult.result = i2;
						return flagResult;
					}

					// Ties go to remote: local 2 and remote 2 give 1, while local 3 and remote 1
					// give -1.
					if (remoteVersion < i)
					{
						result = -1;
					}
					else
					{
						result = 1;
					}

					flagResult.result = result;
					return flagResult;
				}
		}
	}

	@Override
	public final int getLocalVersion(
		Context context, String s
	)
	{
		return DynamiteModule.
			getLocalVersion(context, s);
	}

	@Override
	public final int getRemoteVersion(
		Context context, String s, boolean z
	)
	{
		return DynamiteModule.
			getRemoteVersion(context, s, z);
	}

	@Override
	public final Object get()
	{
		switch (this.kind)
		{
			// Case 19 returns the shared NoOpSupplier.settings; every other kind gets a new
			// ValueHolder(0) on each call.
			case 19:
				return
					NoOpSupplier.settings;

			default:
				return
					new ValueHolder(0);
		}
	}

	public ThemeColorFlags()
	{
		// 18 matches none of the listed cases, so every switch takes its default branch.
		this.kind = 18;
	}
}
