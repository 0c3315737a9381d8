/*
 * Turns a password into a 0 to 4 score: a length band plus the number of character kinds it mixes,
 * with an early 0 for trivial passwords.
 */
package password

/**
 * How strong a password is, on a 0 (very weak) to 4 (strong) scale: length counts most, then the
 * kinds of characters it mixes (lower case, upper case, digits, symbols); a password made of one
 * repeated character or a plain run of digits scores 0.
 */
class PasswordValidator {

    /** The strength of [password]. */
    fun evaluate(password: String): PasswordStrength {
        // && binds tighter than ||, so the under-12 limit applies only to the all-digits test:
        // "1234567" scores 0, while a 12-digit run goes on to be scored.
        if (password.isEmpty() || password.all { it == password[0] } || password.all { it.isDigit() } && password.length < 12) {
            return PasswordStrength(0)
        }
        var score = when {
            password.length >= 12 -> 2
            password.length >= 8 -> 1
            else -> 0
        }
        val kinds = listOf(
            password.any { it.isLowerCase() },
            password.any { it.isUpperCase() },
            password.any { it.isDigit() },
            password.any { !it.isLetterOrDigit() },
        ).count { it }
        // Each kind past the first adds one; a short password stays weak whatever it mixes.
        if (password.length >= 6) {
            // kinds is 0 when every character is a letter without case, such as a CJK word, which
            // gives -1 here. Worked example: "Abcdef12" has 8 characters (1) and three kinds (+2),
            // so it scores 3.
            score += kinds - 1
        }
        // Also caps high scores: 12 characters that mix all four kinds give 2 + 3 = 5, which is
        // returned as 4.
        return PasswordStrength(score.coerceIn(0, 4))
    }
}

/** A password's strength score, 0 to 4. */
class PasswordStrength(val strength: Int)
