package MVC.authen

import MVC.domain.RechtDomain

import java.util.logging.Logger

class CheckUser {
	String tablename
	 // FIXME ist das nicht umsonst wird DB doch uebergeben
	def db
    Logger log = Logger.getLogger('')


   def check = { params ->
		  if (params.db != null)  // Use the given database object
              db = params.db
        def request = params.get('request', null)
		def session = request.session
		String user  = session.getAttribute('user')
		// Wenn session leer wieder mal einlogen
		if (user == null) {
			   user = request.getParameter('username')
			String password = request.getParameter('password')
			// Holt die User aus der Datenbank
			String sql = "select * from USER where username = ? and password = ?"
			def usrRec = null
			try {
			   usrRec = db.dbh.firstRow(sql, [user, password])
			}  catch(Exception e) {
				throw new Exception('Grauenhafter Fehler beim einloggen '+e.message)
			}
				if(usrRec != null) {
					// Person angemeldet, Name speichern
				   request.session.setAttribute('user', usrRec.USERNAME+" ("+usrRec.USERID+")")
				   request.session.setAttribute('personalnummer', usrRec.USERID)
				   // Rechteliste holen
				   def rechtDomain = new RechtDomain(db:db.dbh)
				    session.setAttribute('rechte',rechtDomain.RechteListe(usrRec.USERID.toInteger()))
				    log.info("Benuterrechte fuer ${usrRec.USERID} "+session.getAttribute('rechte'))
				}
		 }
		 return true
 		 }

    def logout = { session ->
	    session.removeAttribute('user')
		session.removeAttribute('rechte')
    }



}
