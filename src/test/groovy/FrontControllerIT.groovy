/*
 * Tests the front controller against the running application: the start page, login and logout,
 * the backlink of a nested path, and menu entries or pages that are refused by rights.
 */
import org.junit.jupiter.api.Test

class FrontControllerIT {

	@Test
	void startseiteMitMenue() {
		String page = new Browser().get()
		assert page.contains('Einstiegsseite') && page.contains('mframe.css') && page.contains('logo.gif')
		assert page.contains('name="password"') && page.contains('path=/jobs') && page.contains('path=/wartung')
	}

	@Test
	void anmeldenUndAbmelden() {
		Browser admin = Browser.login('admin')
		assert admin.get().contains('Angemeldet: admin')
		// logout=1 ends the session within that same request, so the page no longer shows a user.
		assert !admin.get(logout: 1).contains('Angemeldet')
		assert Browser.login('gast').get().contains('Angemeldet: gast')
		// A wrong password leaves the browser logged out.
		assert !Browser.login('admin', 'falsch').get().contains('Angemeldet')
	}

	@Test
	void linkbarUndBacklinkbar() {
		String page = new Browser().get(path: '/extras/sonstiges')
		assert page.contains('<div class="backlink"><a href="/mframe/mvc?path=/extras" title="Weitere Funktionen" >Extras</a> > <a href="/mframe/mvc?path=/extras/sonstiges"')
		assert page.contains('path=/extras/sonstiges/plaintext') && !page.contains('path=/jobs"')
	}

	@Test
	void rechteFilternMenue() {
		assert Browser.login('admin').get(path: '/wartung').contains('path=/wartung/isql')
		Browser gast = Browser.login('gast')
		assert !gast.get(path: '/wartung').contains('path=/wartung/isql')
		// Even though the entry is hidden from the menu, calling its path directly is still
		// refused.
		assert gast.get(path: '/wartung/isql').contains('Keine Berechtigung')
	}
}
