package app.services

import password.PasswordValidator

/**
 * An entry created by ServiceFactory(3); it carries no state of its own. It rates passwords: the
 * reset-password screen holds one and checks the new password with it before sending it.
 */
class ServiceEntry {

    /** How strong [password] is: a score from 0 (very weak) to 4 (strong). */
    fun check(password: String): Strength = Strength(PasswordValidator().evaluate(password).strength)

    /** A password's score, 0 to 4. */
    class Strength(val score: Int)
}
