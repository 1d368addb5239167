/*
 * Feeds hand-built OkHttp responses to ScktJsonConvert.onConvert and checks its three outcomes. A
 * code of 0 gives a bean filled from the top-level fields. Any other code throws ResponseException
 * carrying msg. A String target yields the url.
 */
package com.solrebex.libbaseprovider.convert

import com.drake.net.exception.ResponseException
import com.solrebex.moduleuser.model.bean.LoginResult
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test

class ScktJsonConvertTest {

    /**
     * OkHttp's Response.Builder needs a request, a protocol, a code and a message before build();
     * the body is the only part that varies between the tests.
     */
    private fun response(body: String) = Response.Builder()
        .request(Request.Builder().url("http://localhost/app/passLoginWithRsa").build())
        .protocol(Protocol.HTTP_1_1).code(200).message("OK")
        .body(body.toResponseBody())
        .build()

    @Test
    fun codeZeroGivesTypedBeanWithPayloadFields() {
        val result = ScktJsonConvert().onConvert<LoginResult>(
            LoginResult::class.java,
            response("""{"code":0,"msg":"登录成功","token":"t-1","appId":"1400","stuId":"42","examType":"1","area":"北京","apply":"0"}""")
        )!!
        assertEquals(0, result.code)
        assertEquals("登录成功", result.msg)
        assertEquals("t-1", result.token)
        assertEquals("42", result.stuId)
    }

    @Test
    fun otherCodeFailsWithItsMsg() {
        try {
            ScktJsonConvert().onConvert<LoginResult>(
                LoginResult::class.java,
                response("""{"code":1,"msg":"密码错误"}""")
            )
            // fail throws AssertionError, which the catch below does not take, so the test fails
            // if onConvert returns instead of throwing.
            fail("a code other than 0 must fail")
        } catch (e: ResponseException) {
            assertEquals("密码错误", e.message)
        }
    }

    @Test
    fun uploadAsStringGivesItsUrl() {
        val url = ScktJsonConvert().onConvert<String>(
            String::class.java,
            response("""{"code":0,"msg":"ok","url":"http://localhost/files/a.png","res":"http://localhost/files/a.png"}""")
        )
        assertEquals("http://localhost/files/a.png", url)
    }
}
