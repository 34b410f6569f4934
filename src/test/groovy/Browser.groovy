/*
 * Each Browser has its own cookie store, so its session persists across calls; login sends
 * username and password as query parameters.
 */
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

// Testhilfe: ruft Seiten des fuer die Integrationstests gestarteten mframe (Port 8081) mit eigener Sitzung ab
class Browser {
	HttpClient client = HttpClient.newBuilder().cookieHandler(new CookieManager()).build()

	String get(Map param = [:]) {
		String query = param.collect { name, value -> name + '=' + URLEncoder.encode(value.toString(), 'UTF-8') }.join('&')
		client.send(HttpRequest.newBuilder(URI.create('http://localhost:8081/mframe/mvc?' + query)).build(), HttpResponse.BodyHandlers.ofString()).body()
	}

	/**
	 * The password defaults to the user name, so login('admin') sends admin as both values.
	 */
	static Browser login(String user, String password = user) {
		Browser browser = new Browser()
		browser.get(username: user, password: password)
		return browser
	}
}
