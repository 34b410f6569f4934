/*
 * Demonstrates transaction handling on the database connection by inserting a JOBS record inside a
 * transaction, reading it back, rolling back and reading it again, and rendering each step and its
 * status as HTML.
 */
package MVC.root.extras.sonstiges.transaction

import MVC.domain.JobsDomain

// Binding the domain to db.dbh makes its save and get calls run on the same connection that the
// transaction calls below control.
def jobs = new JobsDomain( db:db.dbh)

render '<h1>Demonstration des Transactinshandlings</h1>'
render '<pre>'
render '''
Folgende Sequenz erzeugt einen neuen Datensatz in der JOBS Tabelle,
liest diesen wieder ein.
Danach wird ein Rollback durchgef&uuml;hrt. Ein nochmaliges einlesen des
Datensatzes schl&auml;gt fehl, weil Rollback durchgef&uuml;hrt wurde.<p>
<strong>HINWEIS</strong><br />
Die Operationen beginTransaction, commit, rollback und autocommit k&ouml;nnen
auf Controller oder Domainebene durchgef&uuml;hrt werden! In beiden F&auml;llen gelten sie aber f&uuml;r die Datenbankverbindung!<br />
'''

// The transaction must begin before the save so that the insert stays uncommitted and the rollback
// can undo it.
beginTransaction()
render 'BEGINNE TRANSAKTION\n'
render '<em>beginTransaction()</em>\n\n'

jobs.jobID='PUTZ'
jobs.jobTitle='Putze'
jobs.minSalary=10000.0
jobs.maxSalary=32000.0

render "ID: $jobs.jobID\n"
render "TItle: $jobs.jobTitle\n"
render "min: $jobs.minSalary\n"
render "max: $jobs.maxSalary\n"

Boolean result=jobs.save( mode: JobsDomain.MODE_INSERT )

render "Schreibe Record <em>jobs.save(mode:JobsDomain.MODE_INSERT)</em>, Status: $result (true = schreiben OK)\n"

render 'READ\n'
// This read uses the same open transaction, so it should find the uncommitted row and return true.
result=jobs.get( 'PUTZ' )

render "Gelesener Record, Status: $result (true = lesen OK)\n"

render "ID: $jobs.jobID\n"
render "TItle: $jobs.jobTitle\n"
render "min: $jobs.minSalary\n"
render "max: $jobs.maxSalary\n"

render 'ROLLBACK <em>rollback()</em>\n\n'
rollback()

render "READ  <em>result = jobs.get('PUTZ')</em>\n"
// The object is reset before reloading so that the second read does not start from the values just
// inserted.
jobs.clear()
result=jobs.get('PUTZ')

render "Gelesener Record Status: <span style=\"color:red;font-weight:bold\">$result</span>, 'false' zeigt an, dass der geschriebene Datensatz nicht gefunden wurde (Rollback hat funktioniert) \n"

// This returns the connection to autocommit after the demo, so later work on it is no longer held
// in a transaction.
autocommit()
