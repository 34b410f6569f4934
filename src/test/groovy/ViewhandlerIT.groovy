/*
 * Tests the grid and mask pages run through Viewhandler: paging of jobs, deleting with
 * confirmation, the user and rights lists, filtering, saving, inserting and deleting employees,
 * rejecting invalid values, and maintaining the LOV list.
 */
import org.junit.jupiter.api.Test

class ViewhandlerIT {
	Browser admin = Browser.login('admin')

	@Test
	void jobsBlaettern() {
		String seite1 = admin.get(path: '/jobs')
		String seite2 = admin.get(path: '/jobs', pageno: 2)
		// Page 1 holds the first jobs in key order; SA_REP lies beyond the page size.
		assert seite1.indexOf('AC_ACCOUNT') < seite1.indexOf('MK_MAN') && !seite1.contains('SA_REP')
		// Page 2 no longer contains the first job and links back with pageno=1.
		assert seite2.contains('SA_REP') && !seite2.contains('AC_ACCOUNT') && seite2.contains('pageno=1')
	}

	@Test
	void jobLoeschenMitRueckfrage() {
		assert admin.get(path: '/jobs', pageno: 2).contains("return confirm('PU_CLERK")
		// A grid delete through the delete parameter removes PU_CLERK before the page is listed.
		assert !admin.get(path: '/jobs', pageno: 2, delete: 'PU_CLERK').contains('PU_CLERK')
	}

	@Test
	void benutzerUndRechte() {
		String benutzer = admin.get(path: '/extras/user')
		assert benutzer.indexOf('<td>admin</td>') < benutzer.indexOf('<td>gast</td>')
		assert admin.get(path: '/extras/recht').contains('<td>1</td><td>1</td><td>admin</td>')
	}

	@Test
	void mitarbeiterFilternUndBlaettern() {
		String gefiltert = admin.get(path: '/wartung/employees', filter: 'm')
		// 'm' finds both Maier and mueller, so the filter ignores case.
		assert gefiltert.contains('Maier') && gefiltert.contains('mueller') && !gefiltert.contains('Huber')
		String seite2 = admin.get(path: '/wartung/employees', pageno: 2)
		// The paging link carries the empty filter, with the ampersand HTML-escaped as &amp;.
		assert seite2.contains('Wolf') && !seite2.contains('Becker') && seite2.contains('filter=&amp;pageno=1')
	}

	@Test
	void mitarbeiterBearbeitenNeuLoeschen() {
		Map klein = [path: '/wartung/employees', action: 'save', employeeID: 6, firstName: 'Frank', lastName: 'Becker', salary: '5100']
		// With employeeID 6, the save updates the row if it exists and inserts it otherwise;
		// either way, 5100 is listed as 5100.00.
		assert admin.get(klein).contains('<td>5100.00</td>')
		// An empty employeeID makes the key null, so Viewhandler inserts a new row.
		admin.get(klein + [employeeID: '', lastName: 'Zett'])
		// The new key is read from the first employeeID link of the list filtered by Zett.
		String id = (admin.get(path: '/wartung/employees', filter: 'Zett') =~ /employeeID=(\d+)/)[0][1]
		assert !admin.get(path: '/wartung/employees', action: 'delete', employeeID: id).contains('Zett')
	}

	@Test
	void falscherWertWirdAbgewiesen() {
		String seite = admin.get(path: '/wartung/employees', action: 'save', employeeID: 4, lastName: 'mueller', salary: 'abc')
		// The salary 'abc' fails conversion, so nothing is saved and the mask is shown again with
		// the error.
		assert seite.contains('salary: kein gueltiger Wert fuer BigDecimal (abc)')
		// The stored salary of employee 4 remains 6000.00.
		assert admin.get(path: '/wartung/employees', action: 'edit', employeeID: 4).contains('value="6000.00"')
	}

	@Test
	void wertelistePflegen() {
		assert admin.get(path: '/wartung/lov').indexOf('<td>ANREDE</td><td>FR</td>') < admin.get(path: '/wartung/lov').indexOf('<td>LAND</td><td>AT</td>')
		// An empty lovClass fails the required check.
		assert admin.get(path: '/wartung/lov', action: 'save', lovID: '', lovClass: '', lovKey: 'X').contains('lovClass: Pflichtfeld')
		// A non-numeric lovID fails the Integer conversion, which runs before validate.
		assert admin.get(path: '/wartung/lov', action: 'save', lovID: 'x', lovClass: 'A', lovKey: 'X').contains('lovID: kein gueltiger Wert')
		// An empty lovID inserts a new TEST row.
		admin.get(path: '/wartung/lov', action: 'save', lovID: '', lovClass: 'TEST', lovKey: 'K', lovText: 'neu')
		String id = (admin.get(path: '/wartung/lov') =~ /<td>(\d+)<\/td><td>TEST<\/td>/)[0][1]
		// Saving with the found id updates the same row instead of adding another one.
		assert admin.get(path: '/wartung/lov', action: 'save', lovID: id, lovClass: 'TEST', lovKey: 'K', lovText: 'alt').contains('<td>TEST</td><td>K</td><td>alt</td>')
		assert !admin.get(path: '/wartung/lov', action: 'delete', lovID: id).contains('TEST')
	}
}
