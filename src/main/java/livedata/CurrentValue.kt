package livedata

import androidx.lifecycle.LiveData
import app.resource.Resource
import com.garvovel.core.domain.model.User

/** The user a user-result live data holds now (its Resource's data); null before one has loaded. */
fun LiveData<Any>.currentValue(): User? = (value as? Resource<*>)?.data as? User
