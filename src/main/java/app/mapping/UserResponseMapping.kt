package app.mapping

import app.user.attributes.UserResponse
import app.user.mapper.UserMapper
import com.garvovel.core.domain.model.User

/** The user of a users response (with the partner from its included resources). */
fun UserResponse.toUser(): User = UserMapper.map(this)
