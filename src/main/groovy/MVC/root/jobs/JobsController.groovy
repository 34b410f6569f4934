/*
 * Builds one page of a JOBS query ordered by JOB_ID, taking the page number from the request
 * (default 1), and lets a grid view read those rows through a closure.
 */
package MVC.root.jobs

import MVC.domain.JobsDomain
import framework.helper.Viewhandler

String sql = db.getSelectLimit(table :'JOBS', orderby: 'JOB_ID', pageno: cgiparam(name: 'pageno', nvl: "1"), server: server, domain: new JobsDomain(db: db.dbh))

// The query built above runs each time the view calls list, and each row goes to the view's
// callback.
def list = { Closure closure ->

	def d = new JobsDomain (db: db.dbh)

	d.eachDomainWithSql(sql) { theJobs ->
		closure(theJobs)
	}

}

// The grid reaches its rows only through the list binding.
new Viewhandler(
	domain: new JobsDomain(db: db.dbh), 
	controller: this, 
	action: 'grid',
	gridConfirmOnDelete: Viewhandler.GRID_CONFIRM_ON_DELETE, 
	viewBindings: [ list: list ]
).run()
