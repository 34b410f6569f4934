/*
 * Builds a UserDomain and runs a Viewhandler 'grid' action, exposing a row closure to the view.
 */
package MVC.root.extras.user

import MVC.domain.UserDomain
import framework.helper.Viewhandler

UserDomain user    = new UserDomain(db:db.dbh)
// Forwards its single argument to eachDomain after the fixed '(1=1)' and 'USERNAME' arguments.
def gridrows= { user.eachDomain('(1=1)','USERNAME',it) }

return new Viewhandler(controller:this, action:'grid', 
                       domain:user, viewBindings:[gridrows:gridrows]).run()
