/*
 * Maps a USER row with username and password for the DAO base class; both fields are required.
 */
package MVC.domain

import framework.helper.DAO

class UserDomain extends DAO {
	Integer userID
	String username
	String password

	Map getMeta() {
		[table: 'USER', key: 'userID', fields: [userID: 'USERID', username: 'USERNAME', password: 'PASSWORD'],
		 validate: { required(['username', 'password']) }]
	}
}
