/*
 * Maps a RECHT row, one right per user, for the DAO base class, and lists the right names of a
 * user.
 */
package MVC.domain

import framework.helper.DAO

class RechtDomain extends DAO {
	Integer rechtID
	Integer userID
	String recht

	Map getMeta() {
		[table: 'RECHT', key: 'rechtID', fields: [rechtID: 'RECHTID', userID: 'USERID', recht: 'RECHT'],
		 validate: { required(['userID', 'recht']) }]
	}

	// Liste der Rechte des Benutzers
	List RechteListe(int userid) {
		// The spread operator *.RECHT turns the rows into plain strings; a user without rows gets
		// an empty list.
		db.rows('select RECHT from RECHT where USERID = ?', [userid])*.RECHT
	}
}
