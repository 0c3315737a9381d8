package app.flags3;

import app.bootstrap.CoachPageBindingBase;
import app.bootstrap.FlagSupplier;
import app.cache.FlagResult;
import app.cells2.CommonAnswerSectionCell;
import app.comparison.ComparisonFragment2;
import app.enums.NumberPickerState;
import app.notes2.BulletView;
import app.notes2.ComparisonViewModel;
import app.recommendation.cells.RecommendationCell;
import app.startup2.AppContext;

import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import applog.AppLog;

import base.BindableView;

import checks.NullChecks;

import com.cyletix.lasting.MainApplication;
import com.cyletix.lasting.data.ComparisonType;
import com.cyletix.lasting.utils.workers.QuizAnswersUploadWorker;
import com.google.android.gms.internal.measurement.A3_2;
import com.google.android.gms.internal.measurement.u3_2;
import com.google.android.gms.internal.measurement.w3_2;
import com.google.android.gms.internal.measurement.x3_2;
import com.google.android.gms.internal.measurement.y3_2;
import com.google.android.gms.internal.measurement.z3_2;

import common.ActivityUtils;
import common.ServiceLocator;

import dynamite.loader.DynamiteVersionSource;
import dynamite.loader.ModuleLoader;

import holders.ValueHolder;

import java.util.HashMap;
import java.util.Iterator;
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

/**
 * One class serves several roles, chosen by kind. renderAnswerSections also switches on it: kind 0
 * renders answer sections and any other kind renders recommendations.
 */
public final class ComparisonFactory
	implements
	flags.FlagProvider,
	ModuleLoader,
	FlagSupplier
{
	public int kind;
	/**
	 * The second argument is not read. A first argument outside 1 to 17 becomes kind 0: (5, 0)
	 * gives 5, while (18, 0) and (0, 0) give 0.
	 */
	public ComparisonFactory(int i, int i2)
	{
		this(
			1 <= i && i <= 17 ? i : 0
		);
	}

	public ComparisonFactory()
	{
		this.kind = 24;
	}

	public static void animateView(TextView textView)
	{
		int flagValue = MainApplication.flagValue;
		Context context = AppContext.appContext;
		Context context2 = ServiceLocator.getContext();

		Animation loadedAnim =
			AnimationUtils.loadAnimation(context2, 2130772042);

		// Resetting and clearing first makes the animation replay from the start, even if it is
		// already running.
		loadedAnim.reset();
		textView.clearAnimation();
		textView.startAnimation(loadedAnim);
	}

	/**
	 * WEEKLY gives "every " plus the interval label. MONTHLY gives "every <ordinal> of the month".
	 * Any other state returns an empty string.
	 */
	public static String buildRepeatLabel(
		NumberPickerState numberPickerState, String interval,
		Integer monthlyDay
	)
	{
		String label = "";

		// A null numberPickerState throws NullPointerException at this switch.
		switch (numberPickerState)
		{
			case WEEKLY:
			{
				String buildIntervalLabel = null;

				if (interval!= null)
					buildIntervalLabel =
						ActivityUtils.buildIntervalLabel(
							interval
						);

				label =
					StringConcat.concatStrings(
						"every ", buildIntervalLabel
					);
				break;
			}

			case MONTHLY:
			{
				String buildMonthlyLabel = null;

				if (monthlyDay != null)
				{
					int intValue = monthlyDay.intValue();

					// Ordinal suffix by last digit; 11th-13th are special cases
					String[] suffixes =
						{"th", "st", "nd", "rd", "th", "th", "th", "th", "th", "th"};

					// Examples: 1 gives 1st, 22 gives 22nd, 13 gives 13th, 111 gives 111th and 104
					// gives 104th.
					switch (intValue % 100)
					{
						case 11:
						case 12:
						case 13:
							buildMonthlyLabel = intValue + "th";
							break;

						default:
							buildMonthlyLabel = intValue + suffixes[intValue % 10];
							break;
					}
				}

				label =
					StringConcat.concatThreeStrings(
						"every ", buildMonthlyLabel,
						" of the month"
					);
				break;
			}
		}

		return label;
	}

	/**
	 * Only type and comparisonAnswers are required. The session id, names and title may be null.
	 */
	public static ComparisonFragment2 createAnswerQuestion(
		ComparisonType comparisonType,
		Long l,
		String secondUserName,
		String pageTitle,
		boolean flag,
		List pageList,
		boolean notesEnabled
	)
	{
		String string = "type";
		ComparisonType type2 = comparisonType;

		NullChecks.checkNotNullParameter(
			string, type2
		);

		String s2 = "comparisonAnswers";
		List answers = pageList;

		NullChecks.checkNotNullParameter(
			s2, answers
		);

		ComparisonFragment2 comparisonFragment2 =
			new ComparisonFragment2();

		comparisonFragment2.comparisonType =
			comparisonType;
		comparisonFragment2.sessionId =
			l;
		comparisonFragment2.secondUserName =
			secondUserName;
		comparisonFragment2.pageTitle =
			pageTitle;
		comparisonFragment2.flag =
			flag;
		comparisonFragment2.pageList =
			pageList;
		comparisonFragment2.notesEnabled =
			notesEnabled;

		return
			comparisonFragment2;
	}

	/**
	 * This is true only on the main thread. A thread with no looper yields null, so it returns
	 * false.
	 */
	public static boolean isMainThread()
	{
		Looper looper =
			Looper.myLooper();

		Looper mainLooper =
			Looper.getMainLooper();

		return
			looper == mainLooper;
	}

	@Override
	public final Object getValue()
	{
		// Kind 25 returns a Long, kinds 26 and 27 a Boolean, kind 28 an Integer, and all others a
		// String.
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

					// Kind 21 prefers local. Any local version gives -1 without asking for the
					// remote one. Otherwise a remote version gives 1, and if both are 0 result
					// stays as constructed.
					if (localVersion != 0)
					{
						flagResult.result = - 1;
						return flagResult;
					} else
					{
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

					// The remote lookup is throttled only when there is no local version.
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

					// From here localVersion holds the remote version. Both 0 gives 0, a higher
					// remote version gives 1, and a tie gives -1. For example, local 2 and remote
					// 2 give -1.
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

	/**
	 * Schedules QuizAnswersUploadWorker for the session with REPLACE, requiring a connected
	 * network.
	 */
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

		// Any failure, including WorkManager not being set up, is caught and only logged at debug.
		// Nothing is thrown to the caller.
		try
		{
			Context context2 = context;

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

			NullChecks.checkNotNullParameter(
				string, networkType2
			);

			Set set;

			// The trigger set is empty in both branches. Below API 24, the shared empty set is
			// used.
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

			Constraints constraints =
				new Constraints(
					networkType2, false, false, false,
					false, -1L, -1L, (Set) set
				);

			// The worker receives the session id under this key.
			s2 = "SESSION_ID_EXTRA";

			Long long1 = (j);

			HashMap hashMap =
				new HashMap();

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

			remoteWorkManager.enqueue(
				existingWorkPolicy, oneTimeWorkRequest
			);

			return;
		}
		catch (Throwable throwable)
		{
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

	public final void renderAnswerSections(
		LinearLayout linearLayout,
		List list
	)
	{
		// Kind 0 renders CommonAnswerSectionCell items with ComparisonViewModel. Any other kind
		// renders RecommendationCell items with BulletView.
		switch (this.kind)
		{
			case 0:
				{
					String string = "linearLayout";
					LinearLayout linearLayout2 = linearLayout;

					NullChecks.checkNotNullParameter(
						string, linearLayout2
					);

					String s2 = "answerSections";
					List list2 = list;

					NullChecks.checkNotNullParameter(
						s2, list2
					);

					LinearLayout linearLayout3 = linearLayout2;

					// The layout is cleared first, so rendering again replaces the views instead
					// of appending duplicates.
					linearLayout3.removeAllViews();

					if (!list2.isEmpty())
					{
						Iterator iterator =
							list2.iterator();

						while (iterator.hasNext())
						{
							Object next = iterator.next();
							CommonAnswerSectionCell sectionCell = (CommonAnswerSectionCell) next;

							CommonAnswerSectionCell commonAnswerSectionCell = (CommonAnswerSectionCell) sectionCell;

							Context context = linearLayout2.getContext();

							NullChecks.checkNotNullExpressionValue(
								"getContext(...)",
								context
							);

							ComparisonViewModel comparisonViewModel =
								new ComparisonViewModel(context);

							comparisonViewModel.bindCell(commonAnswerSectionCell);

							linearLayout3.addView(comparisonViewModel);
						}
					}
					return;
				}

			default:
				{
					NullChecks.checkNotNullParameter(
						"linearLayout", linearLayout
					);

					linearLayout.removeAllViews();

					// This is false only when list is null. A null list then just leaves the
					// layout empty.
					boolean isList = list instanceof List;

					if (!isList ||
						list.isEmpty())
					{
						return;
					}

					Iterator iterator2 = list.iterator();

					while (iterator2.hasNext())
					{
						Object next2 = iterator2.next();
						// Any element that is not a RecommendationCell throws ClassCastException.
						RecommendationCell item = (RecommendationCell) next2;
						RecommendationCell cell = (RecommendationCell) item;

						Context context2 = linearLayout.getContext();
						NullChecks.checkNotNullExpressionValue(
							"getContext(...)", context2
						);

						BindableView bulletView =
							new BulletView(context2, 4);

						bulletView.bind(cell);
						linearLayout.addView(bulletView);
					}
					return;
				}
		}
	}

	@Override
	public final Object get()
	{
		// Kind 18 returns a fixed string. Every other kind builds a new ValueHolder(1) on each
		// call.
		switch (this.kind)
		{
			case 18:
				return "com.google.android.datatransport.events";

			default:
				return
					new ValueHolder(1);
		}
	}

	public ComparisonFactory(int i)
	{
		this.kind = i;
	}

}
