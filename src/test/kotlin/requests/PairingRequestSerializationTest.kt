/*
 * Round-trips the pairing request through PairingCodeRequestSerializer with the default Json.
 * Encoding nests the code under user as partner_code, decoding gives back an equal request, and
 * decoding an object without partner_code throws MissingFieldException.
 */
package requests

import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

/** The pairing request that the app sends: {"user":{"partner_code":...}}, partner_code required. */
class PairingRequestSerializationTest {
    @Test
    fun pairingRequestWrapsTheCodeUnderUser() {
        val json = Json.encodeToString(PairingCodeRequestSerializer.INSTANCE, PreferencesRequest(PairingCodeUpdate("K7Q2")))
        assertEquals("""{"user":{"partner_code":"K7Q2"}}""", json)
        assertEquals(PreferencesRequest(PairingCodeUpdate("K7Q2")), Json.decodeFromString(PairingCodeRequestSerializer.INSTANCE, json))
    }

    @Test(expected = MissingFieldException::class)
    fun aRequestWithoutTheCodeIsRefused() {
        Json.decodeFromString(PairingCodeRequestSerializer.INSTANCE, """{"user":{}}""")
    }
}
