/*
 * Runs the LOV maintenance mask by handing a LovDomain and the list closure to a Viewhandler,
 * which carries out the requested action.
 */
package MVC.root.wartung.lov

import framework.helper.Viewhandler
import MVC.domain.LovDomain

// Hands every LOV record, ordered by LOVCLASS and LOVKEY, to the given handler
def list = { Closure listHandler ->
	def o = new LovDomain(db:db.dbh)
	o.eachDomain( "(1=1)", "LOVCLASS,LOVKEY") { lovRecord ->
		listHandler(lovRecord)
	}
}

// The action comes from the 'action' CGI parameter and falls back to 'list'.
new Viewhandler(domain: new LovDomain(db: db.dbh), controller: this, layout: Viewhandler.MASKLAYOUT, action: cgiparam(name: 'action', nvl: 'list'), viewBindings: [list: list]).run()
