/*
 * Formats repeat labels, builds a comparison fragment from its arguments, restarts a fade-in on a
 * TextView, tests the calling thread, and fills a LinearLayout with one bound child view per cell.
 * Only renderAnswerSections depends on the instance: its kind field selects the branch, with 0
 * rendering answer-section cells and any other value rendering recommendation cells as bullets.
 * The static helpers keep no state of their own.
 */
package app.flags3;

import app.cells2.CommonAnswerSectionCell;
import app.comparison.ComparisonFragment2;
import app.enums.CadenceType;
import app.views.BulletView;
import app.notes2.ComparisonViewModel;
import app.recommendation.cells.RecommendationCell;
import app.startup2.AppContext;

import android.content.Context;
import android.os.Looper;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;


import base.BindableView;

import kotlin.jvm.internal.Intrinsics;

import com.cyletix.lasting.MainApplication;
import com.cyletix.lasting.data.ComparisonType;

import common.ActivityUtils;
import app.di.ServiceLocator;



import java.util.Iterator;
import java.util.List;




import strings.StringConcat;



public final class ComparisonFactory
{
	/**
	 * Selects the renderAnswerSections branch: 0 for answer sections, any other value for
	 * recommendation bullets.
	 */
	public int kind;
	public ComparisonFactory(int i, int i2)
	{
		// Keeps i only inside 1..17 and maps anything else to 0, so 5 stays 5 while 0 or 20 become
		// 0 and select the answer-section branch.
		this(
			1 <= i && i <= 17 ? i : 0
		);
	}

	public ComparisonFactory()
	{
		// 24 takes the recommendation-bullet branch.
		this.kind = 24;
	}

	/**
	 * Clearing the view's current animation before starting the freshly reset one makes each call
	 * restart the fade from its beginning.
	 */
	public static void animateView(TextView textView)
	{
		int flagValue = MainApplication.flagValue;
		Context context = AppContext.appContext;
		Context context2 = ServiceLocator.getContext();

		Animation loadedAnim =
			AnimationUtils.loadAnimation(context2, com.cyletix.lasting.R.anim.fade_in);

		loadedAnim.reset();
		textView.clearAnimation();
		textView.startAnimation(loadedAnim);
	}

	/**
	 * Returns the empty string for any cadence other than WEEKLY or MONTHLY; a null cadence throws
	 * NullPointerException at the switch.
	 */
	public static String buildRepeatLabel(
		CadenceType numberPickerState, String interval,
		Integer monthlyDay
	)
	{
		String label = "";

		switch (numberPickerState)
		{
			case WEEKLY:
			{
				String buildIntervalLabel = null;

				// A null interval means concatStrings receives null as its second part.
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

					// Checks the last two digits first so 11, 12, 13 and 111 get th; otherwise the
					// last digit picks the suffix, e.g. 22 gives "every 22nd of the month" and 112
					// gives 112th. It assumes a non-negative day.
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
	 * Rejects a null type or page list, then copies every argument into a new ComparisonFragment2;
	 * the id and the names may be null.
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

		Intrinsics.checkNotNullParameter(
			type2, string
		);

		String s2 = "comparisonAnswers";
		List answers = pageList;

		Intrinsics.checkNotNullParameter(
			answers, s2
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
	 * A thread that never prepared a Looper gets null from myLooper and so reports false.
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


	/**
	 * Both branches clear the layout first, so each call replaces its children instead of
	 * appending to them.
	 */
	public final void renderAnswerSections(
		LinearLayout linearLayout,
		List list
	)
	{
		switch (this.kind)
		{
			case 0:
				{
					String string = "linearLayout";
					LinearLayout linearLayout2 = linearLayout;

					Intrinsics.checkNotNullParameter(
						linearLayout2, string
					);

					String s2 = "answerSections";
					List list2 = list;

					Intrinsics.checkNotNullParameter(
						list2, s2
					);

					LinearLayout linearLayout3 = linearLayout2;

					linearLayout3.removeAllViews();

					// Each cell gets its own ComparisonViewModel, which is bound and added in list
					// order; an element of another type throws ClassCastException.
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

							Intrinsics.checkNotNullExpressionValue(
								context,
								"getContext(...)"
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
					Intrinsics.checkNotNullParameter(
						linearLayout, "linearLayout"
					);

					linearLayout.removeAllViews();

					// A null list fails this test, so this branch leaves the layout empty instead
					// of rejecting null as branch 0 does.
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
						RecommendationCell item = (RecommendationCell) next2;
						RecommendationCell cell = (RecommendationCell) item;

						Context context2 = linearLayout.getContext();
						Intrinsics.checkNotNullExpressionValue(
							context2, "getContext(...)"
						);

						// Each RecommendationCell is bound to a new BulletView made with the
						// layout's context and the value 4.
						BindableView bulletView =
							new BulletView(context2, 4);

						bulletView.bind(cell);
						linearLayout.addView(bulletView);
					}
					return;
				}
		}
	}


	/**
	 * Stores i unchecked, so values outside 1..17 also reach renderAnswerSections.
	 */
	public ComparisonFactory(int i)
	{
		this.kind = i;
	}

}
