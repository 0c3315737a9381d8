/*
 * Exposes the activity feed screen in this package by subclassing ActivityFeedFragment2 unchanged.
 */
package com.cyletix.lasting.v2.scenes.main.activity

import app.activityfeed.ActivityFeedFragment2

class ActivityFeedFragment : ActivityFeedFragment2()
