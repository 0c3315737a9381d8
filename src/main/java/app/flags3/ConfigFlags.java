/*
 * Groups three behaviours chosen by kind: getValue reads one numeric or boolean flag, loadModule
 * queries a supplied DynamiteVersionSource and records the local version, the remote version and a
 * -1, 0 or 1 choice between them, and get supplies either a new DispatchExecutor or the shared
 * DefaultFactory instance. Two static helpers build session fragments by copying their arguments
 * into fields. kind is fixed at construction, so an instance answers every call the same way.
 */
package app.flags3;

import app.bootstrap.CoachPageBindingBase;
import app.bootstrap.FlagSupplier;
import app.cache.FlagResult;
import app.comparison.ComparisonSessionFragment;
import app.comparison.SharedAnswersFragment;
import app.concurrent.DispatchExecutor;

import checks.NullChecks;

import com.cyletix.lasting.data.ComparisonType;
import com.google.android.gms.internal.measurement.J3_2;
import com.google.android.gms.internal.measurement.L3_2;
import com.google.android.gms.internal.measurement.M3_2;
import com.google.android.gms.internal.measurement.T3_2;
import com.google.android.gms.internal.measurement.U3_2;
import com.google.android.gms.internal.measurement.W3_2;
import com.google.android.gms.internal.measurement.u3_2;
import com.google.android.gms.internal.measurement.w3_2;
import com.google.android.gms.internal.measurement.y3_2;

import android.content.Context;

import dynamite.loader.DynamiteVersionSource;
import dynamite.loader.ModuleLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import suppliers.DefaultFactory;

public final class ConfigFlags
	implements
	flags.FlagProvider,
	ModuleLoader,
	FlagSupplier
{
	/**
	 * Every interface method switches on this value, and unlisted values fall to that method's
	 * default branch.
	 */
	public final int kind;

	public ConfigFlags()
	{
		// 20 matches none of the listed cases, so every method takes its default branch.
		this.kind = 20;
	}

	public ConfigFlags(int i)
	{
		this.kind = i;
	}

	/**
	 * Copies the id and the answer list into a new SharedAnswersFragment without checking either.
	 */
	public static SharedAnswersFragment createSession(
		long j, ArrayList arrayList
	)
	{
		SharedAnswersFragment sharedAnswersFragment =
			new SharedAnswersFragment();

		sharedAnswersFragment.sessionId = j;
		sharedAnswersFragment.sharedQuizAnswers = arrayList;
		return sharedAnswersFragment;
	}

	public static ComparisonSessionFragment createComparison(
		ComparisonType comparisonType, long j, ArrayList arrayList
	)
	{
		String string = "type";
		ComparisonType comparisonType2 = comparisonType;

		// Only the type is null-checked; the page list may be null.
		NullChecks.checkNotNullParameter(
			string, comparisonType2
		);

		ComparisonSessionFragment comparisonSessionFragment =
			new ComparisonSessionFragment();

		comparisonSessionFragment.comparisonType = comparisonType;
		comparisonSessionFragment.sessionId = j;
		comparisonSessionFragment.pageList = arrayList;
		return comparisonSessionFragment;
	}

	@Override
	public final Object getValue()
	{
		switch (this.kind)
		{
			case 25:
				{
					// Reading this static field makes sure CoachPageBindingBase is initialized
					// first; the getClass calls only dereference their receivers, so a null there
					// throws NullPointerException before the flag is read.
					List list = CoachPageBindingBase.flags;
					u3_2 integerFlagBase =
						(u3_2)
							w3_2.z.
								get();

					((y3_2) integerFlagBase).
					getClass();

					Object object = y3_2.P.a();

					// The Long flag is narrowed to int, keeping only its low 32 bits.
					return (int) ((Long) object).longValue();
				}

			case 26:
				{
					List list = CoachPageBindingBase.flags;
					M3_2 booleanFlagBase =
						(M3_2)
							J3_2.z.
								get();

					((L3_2) booleanFlagBase).
					getClass();

					Object object = L3_2.a.a();
					Boolean boolean2 = ((Boolean) object);

					boolean2.
					getClass();

					// Returned boxed; the getClass call above throws if the value was null.
					return boolean2;
				}

			case 27:
				{
					List list = CoachPageBindingBase.flags;
					T3_2 longFlagBase =
						(T3_2)
							U3_2.z.
								get();

					((W3_2) longFlagBase).
					getClass();

					Object object = W3_2.c.a();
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

					((y3_2) integerFlagBase).getClass();

					Object object = y3_2.N.a();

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

					Object object = y3_2.G.a();
					Long long2 = ((Long) object);

					long2.
					getClass();

					// Unlike cases 25 and 28, this returns the Long itself without narrowing.
					return long2;
				}
		}
	}

	/**
	 * Every branch starts from new FlagResult(1) and overwrites only the fields it computes.
	 */
	@Override
	public final FlagResult loadModule(
		Context context, String s, DynamiteVersionSource dynamiteVersionSource
	)
	{
		int kind = this.kind;
		int i = 0;
		switch (kind)
		{
			case 21:
				{
					FlagResult flagResult = new FlagResult(1);

					int remoteVersion =
						dynamiteVersionSource.getRemoteVersion(
							context, s, true
						);

					flagResult.remoteVersion = remoteVersion;

					// A non-zero remote version gives 1 without asking for the local version;
					// otherwise a non-zero local version gives -1, and if both are 0 the result
					// keeps its constructed value.
					if (remoteVersion != 0)
					{
						flagResult.result = 1;
					}
					else
					{
						int localVersion =
							dynamiteVersionSource.getLocalVersion(
								context, s
							);

						flagResult.localVersion = localVersion;

						if (localVersion != 0)
						{
							flagResult.result = -1;
						}
					}

					return flagResult;
				}

			case 22:
				{
					FlagResult flagResult = new FlagResult(1);

					DynamiteVersionSource dynamiteVersionSource2 =
						dynamiteVersionSource;
					Context context2 = context;

					int localVersion =
						dynamiteVersionSource2.getLocalVersion(
							context2, s
						);

					flagResult.localVersion = localVersion;
					dynamiteVersionSource2 = dynamiteVersionSource;
					context2 = context;
					int remoteVersion =
						dynamiteVersionSource2.getRemoteVersion(
							context2, s, true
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

					// Ties go to local: local 3 and remote 3 give -1, while local 2 and remote 5
					// give 1.
					if (i >= remoteVersion)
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

			default:
				{
					FlagResult flagResult = new FlagResult(1);

					Context context3 = context;

					DynamiteVersionSource dynamiteVersionSource3 =
						dynamiteVersionSource;

					int localVersion =
						dynamiteVersionSource3.getLocalVersion(context3, s);

					flagResult.localVersion = localVersion;

					int remoteVersion;

					// The third getRemoteVersion argument is false when a local version exists and
					// true when it is 0.
					if (localVersion != 0)
					{
						dynamiteVersionSource3 = dynamiteVersionSource;
						context3 = context;

						boolean shouldThrottle = false;
						remoteVersion =
							dynamiteVersionSource3.getRemoteVersion(
								context3, s, shouldThrottle
							);

						flagResult.remoteVersion = remoteVersion;
					}
					else
					{
						dynamiteVersionSource3 = dynamiteVersionSource;
						context3 = context;

						boolean shouldThrottle = true;
						remoteVersion =
							dynamiteVersionSource3.getRemoteVersion(
								context3, s, shouldThrottle
							);

						flagResult.remoteVersion = remoteVersion;
					}

					int result;

					i = flagResult.localVersion;

					if (i == 0 &&
						remoteVersion == 0)
					{
						result = 0;
					}
					else
					{
						// Ties go to remote, the reverse of case 22: local 4 and remote 4 give 1,
						// while local 5 and remote 4 give -1.
						if (remoteVersion >= i)
						{
							result = 1;
						}
						else
						{
							result = -1;
						}
					}

					flagResult.result = result;
					return flagResult;
				}
		}
	}

	@Override
	public final Object get()
	{
		switch (this.kind)
		{
			case 18:
				{
					// Each call creates its own single-thread executor, so no two callers share
					// one.
					ExecutorService executorService =
						Executors.newSingleThreadExecutor();

					DispatchExecutor dispatchExecutor =
						new DispatchExecutor(
							1, executorService
						);

					return dispatchExecutor;
				}

			default:
				// Every other kind returns the same DefaultFactory.INSTANCE.
				return
					DefaultFactory.INSTANCE;
		}
	}
}
