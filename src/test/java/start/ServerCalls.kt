package start

import com.solrebex.libbase.utils.DataStoreUtil

/** The server's answer to the signed-in user's call [path] with the JSON body [json], as the tests read what it holds. */
fun post(path: String, json: String): com.google.gson.JsonObject {
    val c = java.net.URL(Device.server().url() + path).openConnection() as java.net.HttpURLConnection
    c.requestMethod = "POST"
    c.doOutput = true
    c.setRequestProperty("Content-Type", "application/json")
    c.setRequestProperty("token", DataStoreUtil.getSyncData("USER_TOKEN", ""))
    c.outputStream.use { it.write(json.toByteArray()) }
    return com.google.gson.JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject
}
