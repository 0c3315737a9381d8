// R8 merged these library methods into app.flags3.ComparisonFactory together with the interfaces they implement
// (Google Analytics/measurement flag suppliers getValue, the Google Play services dynamite module version policy
// loadModule, a Firebase datatransport components Provider get); they read the libraries' private members and
// cannot compile against the served jars: kept here, out of the build (README). No app code calls them.
package app.flags3;

import android.os.Build;
import applog.AppLog;
import com.cyletix.lasting.utils.workers.QuizAnswersUploadWorker;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import collections.CollectionsKt;
import collections.EmptySet;
import logging.Logger;
import remote.RemoteWorkManager;
import strings.StringConcat;
import tags.TagUtils;
import work.Constraints;
import work.Data;
import work.ExistingWorkPolicy;
import work.NetworkType;
import work.OneTimeWorkRequest;
import work.OneTimeWorkRequestBuilder;
import work.WorkRequestBuilder;
import app.bootstrap.CoachPageBindingBase;
import app.bootstrap.FlagSupplier;
import app.cache.FlagResult;
import com.google.android.gms.internal.measurement.A3_2;
import com.google.android.gms.internal.measurement.u3_2;
import com.google.android.gms.internal.measurement.w3_2;
import com.google.android.gms.internal.measurement.x3_2;
import com.google.android.gms.internal.measurement.y3_2;
import com.google.android.gms.internal.measurement.z3_2;
import dynamite.loader.DynamiteVersionSource;
import dynamite.loader.ModuleLoader;
import holders.ValueHolder;

/**
 * Holds the methods of three interfaces in one class. The kind field picks the branch that
 * getValue, loadModule and get each run.
 */
final class ComparisonFactoryLibraryCases
	implements
	flags.FlagProvider,
	ModuleLoader,
	FlagSupplier
{
	/**
	 * Each method reads this field afresh on every call. A kind that no case names, including the
	 * int default 0, falls to that method's default branch.
	 */
	public int kind;

	@Override
	public final Object getValue()
	{
		// Kinds 25, 28 and the default return a Long, an int and a String; kinds 26 and 27 return
		// Booleans.
		switch (this.kind)
		{
			case 25:
				{
					List list = CoachPageBindingBase.flags;

					u3_2 integerFlagBase =
						(u3_2)
							w3_2.z.
								get();

					((y3_2) integerFlagBase).
					getClass();

					Object object = y3_2.a.a();
					Long long2 = ((Long) object);

					// getClass() throws NullPointerException when the flag value is null, so this
					// branch never returns null.
					long2.
					getClass();

					return long2;
				}

			case 26:
				{
					List list = CoachPageBindingBase.flags;

					A3_2 booleanFlagBase =
						(A3_2)
							x3_2.z.
								get();

					((z3_2) booleanFlagBase).
					getClass();

					Object object = z3_2.b.a();
					Boolean boolean2 = ((Boolean) object);

					boolean2.
					getClass();

					return boolean2;
				}

			case 27:
				{
					List list = CoachPageBindingBase.flags;

					A3_2 booleanFlagBase =
						(A3_2)
							x3_2.z.
								get();

					((z3_2) booleanFlagBase).
					getClass();

					Object object = z3_2.a.a();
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

					Object object = y3_2.m.a();

					// The (int) cast keeps only the low 32 bits of the Long: 4294967301 (2^32 + 5)
					// would come back as 5.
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

					Object object = y3_2.V.a();
					String s = ((String) object);

					return s;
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
		int i2 = -1;
		switch (kind)
		{
			case 21:
				{
					// Kind 21 prefers the local module: a nonzero local version sets result to -1
					// and returns without asking for the remote version.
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

					if (localVersion != 0)
					{
						flagResult.result = - 1;
						return flagResult;
					} else
					{
						// With no local version, the remote version is read with the third
						// argument true. A nonzero remote version sets result to 1; a zero one
						// leaves result at whatever FlagResult was built with.
						localVersion =
							dynamiteVersionSource2.getRemoteVersion(
								context2, s, true
							);

						flagResult.remoteVersion = localVersion;

						if (localVersion != 0)
						{
							i2 = 1;
							flagResult.result = i2;
						}

						return flagResult;
					}
				}

			default:
				{
					FlagResult flagResult = new FlagResult(1);

					DynamiteVersionSource dynamiteVersionSource3 =
						dynamiteVersionSource;

					Context context3 = context;
					int localVersion =
						dynamiteVersionSource3.getLocalVersion(context3, s);

					flagResult.localVersion = localVersion;

					// The default kind always reads both versions. The third argument to
					// getRemoteVersion is false when a local version exists and true when none
					// does.
					if (flagResult.localVersion != 0)
					{
						dynamiteVersionSource3 = dynamiteVersionSource;
						context3 = context;

						boolean shouldThrottle = false;
						localVersion =
							dynamiteVersionSource3.getRemoteVersion(
								context3, s, shouldThrottle
							);

						flagResult.remoteVersion = localVersion;
					}
					else
					{
						dynamiteVersionSource3 = dynamiteVersionSource;
						context3 = context;
						boolean shouldThrottle = true;
						localVersion =
							dynamiteVersionSource3.getRemoteVersion(
								context3, s, shouldThrottle
							);

						flagResult.remoteVersion = localVersion;
					}

					i = flagResult.localVersion;
					int i3;

					// result is 0 when neither version exists, 1 when the remote one is newer and
					// -1 otherwise. For example, local 3 and remote 5 give 1, local 5 and remote 5
					// give -1, and local 0 and remote 2 give 1.
					if (i == 0 &&
						localVersion == 0)
					{
						i3 = 0;
					}
					else
					{
						if (i < localVersion)
						{
							i3 = 1;
						}
						else
						{
							i3 = -1;
						}
					}

					flagResult.result = i3;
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
				// Kind 18 returns this fixed name; any other kind returns a new ValueHolder(1) on
				// each call.
				return "com.google.android.datatransport.events";

			default:
				return
					new ValueHolder(1);
		}
	}
	// (app method) its body is WorkManager's inlined OneTimeWorkRequestBuilder/Constraints internals (workSpec fields,
	// the 8-argument Constraints, Data.toByteArrayInternal) and RemoteWorkManager; nothing calls it (the app schedules the
	// upload through QuizAnswersUploadWorker.defaultRetryPolicy): moved here unchanged.
	public final void enqueueWork2(
		Context context, long j
	)
	{
		Logger logger = AppLog.logger;

		logger.setTag(
			TagUtils.typeNameOf(this)
		);

		logger.debug(
			"enqueueWork()"
		);

		try
		{
			Context context2 = context;

			// Everything from here on runs inside the try, so a failure at any step, including
			// obtaining the RemoteWorkManager, is caught below and nothing is rethrown.
			RemoteWorkManager remoteWorkManager =
			RemoteWorkManager.getInstance(context2);

			logger = AppLog.logger;

			logger.setTag(
				TagUtils.typeNameOf(this)
			);

			String s = "RemoteWorkManager hash ";
			int hashCode = remoteWorkManager.hashCode();

			String s2 = s + hashCode;

			logger.debug(s2);
			LinkedHashSet contentUriTriggers =
				new LinkedHashSet();

			NetworkType networkType =
				NetworkType.NOT_REQUIRED;

			String string = "networkType";
			NetworkType networkType2 = NetworkType.CONNECTED;

			Intrinsics.checkNotNullParameter(
				networkType2, string
			);

			Set set;

			// Content URI triggers are copied into the constraints only on API 24 and above; below
			// that the empty set is used. The set built here is empty either way.
			if (Build.VERSION.SDK_INT >= 24)
			{
				set =
					CollectionsKt.toSet(
						(Iterable) contentUriTriggers
					);
			}
			else
			{
				set = EmptySet.INSTANCE;
			}

			// The work needs a connected network (CONNECTED). The four false flags, the two -1L
			// values and the trigger set fill the other seven of the eight arguments, in the order
			// the Constraints constructor takes them.
			Constraints constraints =
				new Constraints(
					networkType2, false, false, false,
					false, -1L, -1L, (Set) set
				);

			s2 = "SESSION_ID_EXTRA";

			Long long1 = (j);

			HashMap hashMap =
				new HashMap();

			// The session id j goes into the work's input data under SESSION_ID_EXTRA, boxed as a
			// Long.
			hashMap.put(
				s2, long1
			);

			WorkRequestBuilder workRequestBuilder =
				new OneTimeWorkRequestBuilder(QuizAnswersUploadWorker.class);

			workRequestBuilder.workSpec.constraints =
				constraints;

			Data data = new Data(hashMap);
			Data.toByteArrayInternal(data);

			workRequestBuilder.workSpec.input = data;

			OneTimeWorkRequest oneTimeWorkRequest =
				workRequestBuilder.build();

			ExistingWorkPolicy existingWorkPolicy =
				ExistingWorkPolicy.REPLACE;

			// The request is enqueued with ExistingWorkPolicy.REPLACE, WorkManager's policy for
			// replacing existing work rather than keeping it.
			remoteWorkManager.enqueue(
				existingWorkPolicy, oneTimeWorkRequest
			);

			return;
		}
		catch (Throwable throwable)
		{
			// Any Throwable, not only an Exception, ends up here. Its message is logged at debug
			// level under this class's tag, and the method then returns normally.
			Logger logger2 = AppLog.logger;

			logger2.setTag(
				TagUtils.typeNameOf(this)
			);

			String s = "WorkManager is not initialized properly, reason: ";
			String s2 =

				StringConcat.concatStrings(s, throwable.getMessage());

			logger2.debug(s2);
		}
	}
}
