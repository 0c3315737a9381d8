/*
 * Finishes itself as soon as it is created, whatever TYPE_EXTRA holds; if it is the root of its
 * task, finishing also reopens the main screen, with the push-down animation either way.
 */
package com.cyletix.lasting.common

import android.content.Intent
import android.os.Bundle
import base.BaseActivity
import com.cyletix.lasting.R
import com.cyletix.lasting.v2.scenes.main.MainActivity
import navigation.Navigation

class PlainActivity : BaseActivity() {
  /** When this is the last activity of its task, the main screen is opened again. */
  override fun finish() {
    if (isTaskRoot) {
      super.finish()
      val intent = Intent(this, MainActivity::class.java)
      Navigation.intentCallback(intent)
      // Cleared after Navigation.intentCallback has handled the intent, so MainActivity starts
      // without a data URI.
      intent.data = null
      // A negative request code asks for no result, as plain startActivity would.
      startActivityForResult(intent, -1, null)
      overridePendingTransition(R.anim.new_push_down_in, R.anim.new_fade_out)
    } else {
      super.finish()
      overridePendingTransition(R.anim.new_push_down_in, R.anim.new_fade_out)
    }
  }

  override val layoutId: Int? = R.layout.activity_generic

  override fun onCreate(savedInstanceState: Bundle?) {
    handleIntent(savedInstanceState)
  }

  fun handleIntent(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    if (intent.getStringExtra("TYPE_EXTRA") == null) {
      finish()
    } else {
      finish()
    }
  }
}
