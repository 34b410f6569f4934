/*
 * Tests the demo pages under /extras/sonstiges, the SQL console, and the SendFile and Zeitmessung
 * helpers.
 */
import helper.SendFile
import helper.Zeitmessung
import org.junit.jupiter.api.Test

class SonstigesIT {
	/**
	 * JUnit creates an instance per test by default, so each test logs in again and gets its own
	 * admin session.
	 */
	Browser admin = Browser.login('admin')

	@Test
	void einfuehrungImHauptcontainer() {
		String page = admin.get(path: '/extras/sonstiges')
		assert page.contains('Demonstrationsapplikation') && page.contains('class="linkbar"')
	}

	@Test
	void plaintextOhneMenue() {
		String page = admin.get(path: '/extras/sonstiges/plaintext')
		assert page.contains('AC_MGR Leiter Buchhaltung 8200.00 16000.00<br/>') && !page.contains('linkbar') && !page.contains('password')
	}

	@Test
	void setDomainField() {
		String page = admin.get(path: '/extras/sonstiges/setDomainField')
		// The text a123 cannot become a BigDecimal, so maxSalary stays null and its error is
		// listed, while minSalary converts normally.
		assert page.contains('Im Feld maxSalary trat der Fehler: <i>kein gueltiger Wert fuer BigDecimal</i> auf. Value: a123')
		assert page.contains('min Salary: 123.45') && page.contains('<h2>Satzfehler</h2>false')
	}

	@Test
	void transaktionWirdZurueckgerollt() {
		String page = admin.get(path: '/extras/sonstiges/transaction')
		assert page.contains('Status: true (true = schreiben OK)') && page.contains('Status: true (true = lesen OK)') && page.contains('bold">false</span>')
		// The count run through the SQL console shows that the PUTZ job was not kept after the
		// rollback.
		assert admin.get(path: '/wartung/isql', sql: "select count(*) from JOBS where JOB_ID = 'PUTZ'").contains('<td>0</td>')
	}

	@Test
	void sqlKonsole() {
		String page = admin.get(path: '/wartung/isql', sql: 'select JOB_ID from JOBS order by JOB_ID', maxrow: 3)
		// With maxrow 3, four <tr> are expected; the cut must keep AD_ASST and drop AD_PRES.
		assert page.count('<tr>') == 4 && page.contains('<td>AD_ASST</td>') && !page.contains('<td>AD_PRES</td>')
		// A failing statement shows the driver's error text in the page instead of breaking it.
		assert admin.get(path: '/wartung/isql', sql: 'select * from NOSUCHTABLE').contains("yellow\">(conn=")
	}

	@Test
	void dateiSenden() {
		File file = File.createTempFile('mframe', '.txt')
		file.text = 'Inhalt'
		Map headers = [:]
		def out = new ByteArrayOutputStream()
		// An Expando provides getOutputStream, reset and setHeader, which capture the body and the
		// headers.
		def response = new Expando(getOutputStream: { out }, reset: {}, setHeader: { name, value -> headers[name] = value })
		new SendFile(response: response).bout(sendfilepath: file.path, filename: 'a.txt', contenttype: 'text/plain')
		// 'Inhalt' is six bytes, hence a Content-Length of 6.
		assert out.toString() == 'Inhalt' && headers['Content-Length'] == '6' && headers['Content-Type'] == 'text/plain'
		assert headers['Content-Disposition'].startsWith('attachment;filename="a.txt"')
	}

	@Test
	void zeitmessung() {
		Zeitmessung zeit = new Zeitmessung()
		zeit.start()
		sleep(30)
		// The regex extracts the milliseconds; after sleeping 30 ms, at least 30 must be reported.
		assert (zeit.timestamp('Abfrage') =~ /^Abfrage: (\d+) ms$/)[0][1].toInteger() >= 30
	}
}
