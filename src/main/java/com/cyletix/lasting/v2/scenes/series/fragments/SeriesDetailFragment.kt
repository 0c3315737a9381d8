/*
 * Sets up the series detail page. It takes the series id, analytics properties and recommendations
 * flag from the fragment arguments, or from the hosting activity's intent when there are no
 * arguments. If there is still no id, it tries the deep-link URI's first path segment, and closes
 * through the router when that fails. It then binds the view model, sets up the app bar and click
 * handlers from the flag, and opens the session screen once sessionResult reports success. Because
 * all of this runs in setupViews, the id and flag are in the view model before its onResume
 * refresh reads them.
 */
package com.cyletix.lasting.v2.scenes.series.fragments

import android.app.Activity
import android.content.Context
import android.net.Uri
import androidx.lifecycle.Observer
import appbar.AppBarState
import appbar.AppBarTheme
import com.cyletix.lasting.R
import com.cyletix.lasting.v2.scenes.series.vm.SeriesDetailViewModel
import com.garvovel.core.utils.analytics.EventProperty
import app.ui.binding.SeriesDetailBinding
import androidx.activity.result.contract.ActivityResultContracts
import helpers.setLightStatusBar
import app.organisation.setStatusBarColor
import app.navigation.OnboardingModule
import app.ui.base.BaseFragment
import app.series.SeriesDetailClickListener
import app.resource.Status

class SeriesDetailFragment : BaseFragment<SeriesDetailViewModel>(SeriesDetailViewModel::class) {

    companion object {
        const val DEFAULT_ARGUMENT = 0
    }

    /**
     * Registered while the fragment is constructed, as the Activity Result API requires before the
     * fragment starts; the result callback does nothing.
     */
    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The status bar is only recoloured when the host context is an Activity.
        if (context is Activity) {
            context.setStatusBarColor(R.color.white)
            context.setLightStatusBar()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_series_detail
    }

    override fun setupViews() {
        // When arguments exist, the intent is never read. An arguments bundle without
        // SESSION_ID_EXTRA therefore sets seriesId to -1, which falls through to the deep-link
        // check below.
        arguments?.let { bundle ->
            viewModel.seriesId = bundle.getLong("SESSION_ID_EXTRA", -1)
            // A missing key, or a value that fails the cast, yields an empty map.
            // setMAnalyticProperties adds the series-detail LOCATION to whatever map it receives.
            viewModel.setMAnalyticProperties(
                try {
                    if (bundle.containsKey("ANALYTICS_PROPERTIES_EXTRA")) {
                        (
                            bundle.getSerializable(
                                "ANALYTICS_PROPERTIES_EXTRA",
                            ) as (MutableMap<EventProperty, Any?>)
                            )
                    } else {
                        mutableMapOf()
                    }
                } catch (ex: Exception) {
                    mutableMapOf()
                },
            )

            // If the extra is missing, the page behaves as outside the recommendations flow.
            viewModel.isPartOfRecommendationsFlow = bundle.getBoolean("FROM_RECOMMENDATIONS_EXTRA", false)
        } ?: run {
            // reading the extras from the hosting activity's intent
            activity?.intent?.let { intent ->
                if (intent.hasExtra("SESSION_ID_EXTRA")) {
                    viewModel.seriesId = activity?.intent?.getLongExtra("SESSION_ID_EXTRA", -1)
                    viewModel.setMAnalyticProperties(
                        try {
                            if (activity?.intent?.hasExtra("ANALYTICS_PROPERTIES_EXTRA") == true) {
                                (
                                    activity?.intent?.getSerializableExtra(
                                        "ANALYTICS_PROPERTIES_EXTRA",
                                    ) as (MutableMap<EventProperty, Any?>)
                                    )
                            } else {
                                mutableMapOf()
                            }
                        } catch (ex: Exception) {
                            mutableMapOf()
                        },
                    )

                    // Comparing with true turns a null activity or intent into false.
                    viewModel.isPartOfRecommendationsFlow = activity?.intent?.getBooleanExtra("FROM_RECOMMENDATIONS_EXTRA", false) == true
                }
            }
        }

        //  deeplink url
        if (viewModel.seriesId == null || viewModel.seriesId == -1L) {
            // For a URI path such as /42, pathSegments is ["42"], so the id becomes 42. An empty
            // path throws NoSuchElementException and a non-numeric segment throws
            // NumberFormatException; both are caught and close the page.
            val uri: Uri? = activity?.intent?.data
            try {
                if (uri != null) {
                    uri.pathSegments.first().toLong().let { id ->
                        viewModel.seriesId = id
                    }
                } else {
                    (router as OnboardingModule).close()
                }
            } catch (ex: Exception) {
                (router as OnboardingModule).close()
            }
        }

        (binding as SeriesDetailBinding).apply {
            // Gives the layout's data binding access to the view model.
            setViewModel(viewModel)
            // The back button and the profile button are driven by the same flag in opposite ways:
            // inside the recommendations flow, back is shown and profile is hidden, and outside it
            // the reverse.
            header.state = AppBarState(
                theme = AppBarTheme.DARK,
                hideBackNavigationButton = viewModel.isPartOfRecommendationsFlow.not(),
                hideProfileButton = viewModel.isPartOfRecommendationsFlow,
            )

            toolbar.apply {
                // Outside the recommendations flow the title starts the series; the root adds it to
                // home or removes it.
                if (viewModel.isPartOfRecommendationsFlow.not()) {
                    titleView.setOnClickListener {
                        SeriesDetailClickListener(this@SeriesDetailFragment, 0).onClick(it)
                    }
                }

                layoutRoot.setOnClickListener {
                    SeriesDetailClickListener(this@SeriesDetailFragment, 1).onClick(it)
                }
            }
        }

        viewModel.seriesResult().observe(
            viewLifecycleOwner,
            Observer { seriesResult ->
            },
        )

        viewModel.sessionResult().observe(
            viewLifecycleOwner,
            Observer { sessionResult ->
                // The started series' session, once loaded, plays in the session screen.
                if (sessionResult?.status == Status.SUCCESS) {
                    // The router receives the same map instance the view model holds, including
                    // the LOCATION it forced in.
                    sessionResult.data?.let { (router as OnboardingModule).showSession(it, viewModel.getMAnalyticProperties()) }
                }
            },
        )
    }
}
