package framework.helper

import groovy.sql.Sql

/**
 * Datenbankverbindung eines Aufrufs, aufgebaut nach den Angaben im Servertag der Konfiguration
 */
class Database {
	Sql dbh

	Database(server) {
		dbh = Sql.newInstance(server.jdbc[0].'@url', server.user[0].'@value', server.password[0].'@value', 'org.mariadb.jdbc.Driver')
	}

	/**
	 * SELECT der Domainfelder fuer eine Seite: pagesize aus dem Servertag, pageno beginnt bei 1
	 */
	String getSelectLimit(Map param) {
		Integer pagesize = param.server.pagesize[0].'@value'.toInteger()
		Integer offset = (param.pageno.toInteger() - 1) * pagesize
		String spalten = param.domain.columns
		return "select ${spalten} from ${param.table} where ${param.where ?: '(1=1)'} order by ${param.orderby} limit ${pagesize} offset ${offset}"
	}

	void close() {
		dbh.close()
	}
}
