package app.navigation

import androidx.fragment.app.FragmentActivity
import app.ui.navigation.BaseNavigator

/** The activity a flow router navigates in (every FlowRouter is a BaseNavigator). */
val FlowRouter.activity: FragmentActivity
    get() = (this as BaseNavigator).activity
