/*
 * Checks that RequestBodyBuilder turns addParam calls into one JSON object, keeping call order and
 * nesting lists and maps. jsonToRequestBody must send a raw JSON string unchanged. Both bodies are
 * typed application/json with UTF-8.
 */
package com.solrebex.libbase.network

import okhttp3.RequestBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test

class RequestBodyBuilderTest {

    /**
     * Writes the body into an okio Buffer and reads it back as UTF-8 text.
     */
    private fun RequestBody.text() = Buffer().also { writeTo(it) }.readUtf8()

    @Test
    fun paramsBecomeOneJsonObjectInOrder() {
        val body = RequestBodyBuilder()
            .addParam("hisId", "h1")
            .addParam("costTime", 12)
            .addParam("detail", listOf(mapOf("questionId" to 3, "answer" to "A")))
            .build()
        assertEquals("application/json; charset=utf-8", body.contentType().toString())
        assertEquals("""{"hisId":"h1","costTime":12,"detail":[{"questionId":3,"answer":"A"}]}""", body.text())
    }

    @Test
    fun rawJsonIsSentAsItIs() {
        val body = RequestBodyBuilder.jsonToRequestBody("""[{"type":"1"}]""")
        assertEquals("application/json; charset=utf-8", body.contentType().toString())
        assertEquals("""[{"type":"1"}]""", body.text())
    }
}
