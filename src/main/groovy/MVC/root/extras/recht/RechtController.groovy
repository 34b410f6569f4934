/*
 * Runs a Viewhandler that displays rights records from db.dbh using the 'grid' action.
 */
package MVC.root.extras.recht

import framework.helper.Viewhandler

 // Each list call builds a new domain and passes every record, ordered by RECHTID, to the given
 // closure.
 new Viewhandler(
                   domain     : new MVC.domain.RechtDomain(db:db.dbh),
                   controller : this,
                   action     : 'grid',
                   viewBindings: [list:  { Closure closure->
                       new  MVC.domain.RechtDomain(db:db.dbh).eachDomain(orderby:'RECHTID') { theRecht ->
                           closure(theRecht )
                       }
                   }
                   ]
               ).run()
