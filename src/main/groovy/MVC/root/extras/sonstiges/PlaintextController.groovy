/*
 * Renders every jobs domain as plain text through a template inside a container page.
 */
package MVC.root.extras.sonstiges

import MVC.domain.JobsDomain

JobsDomain jobs = new JobsDomain(db: db.dbh)
setContainer('plainlist.gsp')
// Lets the template pass a closure that receives each domain eachDomain yields.
list = { Closure cl ->
    jobs.eachDomain { domJobs -> 
        cl.call(domJobs)
    }
}
view filename: 'plainlist.tpl', bindings: [list: list]
