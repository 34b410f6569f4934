/*
 * Maps a LOV row (class, key, text) for the DAO base class; lovClass and lovKey are required.
 */
package MVC.domain

import framework.helper.DAO

class LovDomain extends DAO {
	Integer lovID
	String lovClass
	String lovKey
	String lovText

	Map getMeta() {
		[table: 'LOV', key: 'lovID', fields: [lovID: 'LOVID', lovClass: 'LOVCLASS', lovKey: 'LOVKEY', lovText: 'LOVTEXT'],
		 validate: { required(['lovClass', 'lovKey']) }]
	}
}
