package app.adapters3

import androidx.loader.app.a_2
import app.user.repository.UserRepository

/** Reports whether [UserRepository.fetchUser] returns a value. */
class SuspendCondition(@JvmField val condition: UserRepository) : a_2<Unit, Boolean>() {
  /**
   * @return whether the repository returned a non-null result
   */
  private suspend fun evaluate(): Boolean {
    return condition.fetchUser() != null
  }

  /**
   * The Unit argument carries nothing; the result depends only on what the repository returns.
   */
  override suspend fun p(unit: Unit): Boolean {
    return evaluate()
  }
}
