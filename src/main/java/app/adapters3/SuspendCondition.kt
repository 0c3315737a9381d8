package app.adapters3

import com.garvovel.core.base.SuspendUseCase
import app.user.repository.UserRepository

/** Reports whether [UserRepository.fetchUser] returns a value. */
class SuspendCondition(@JvmField val condition: UserRepository) : SuspendUseCase<Unit, Boolean>() {
  /**
   * @return whether the repository returned a non-null result
   */
  private suspend fun evaluate(): Boolean {
    return condition.fetchUser() != null
  }

  /**
   * The Unit argument carries nothing; the result depends only on what the repository returns.
   */
  override suspend fun run(unit: Unit): Boolean {
    return evaluate()
  }
}
