/*
 * Pages through EMPLOYEES, optionally narrowed to last names starting with the filter parameter,
 * and hands the rows to a Viewhandler driven by the action parameter. getFilter supplies the WHERE
 * clause for the paged SQL, and list runs that SQL for the view.
 */
package MVC.root.wartung.lov

import MVC.domain.EmployeesDomain
import framework.helper.Viewhandler

// Filter für Suche bzw. Anzeigen definieren
def getFilter = {
    String filter = '(1=1)' // Alles anzeigen
    if (cgiparam(name:'filter', nvl:'')!='') {
        // Hochkommas verdoppeln, damit der Suchbegriff das SQL nicht verändern kann
        filter = "lower(LAST_NAME) like lower('${cgiparam(name:'filter', nvl:'')?.toString()?.replace("'", "''")}%')"
    }
    return filter 
}

// Built once per request, so every call to list reuses this page and filter; pageno defaults to 1.
String sql = db.getSelectLimit(table: 'EMPLOYEES', 
                               where: getFilter(),
                               orderby: 'LAST_NAME,FIRST_NAME', 
                               pageno : cgiparam(name:'pageno', nvl:'1'),
                               server: server, 
                               domain: new EmployeesDomain(db: db.dbh))    

// Passes each record of the paged query to the closure the view supplies.
def list = {Closure closure ->
    def empDomain = new EmployeesDomain(db: db.dbh)
    return empDomain.eachDomainWithSql(sql) {  empRecord ->
       closure.call(empRecord)
    }  
}

def emp  =  new EmployeesDomain(db: db.dbh, log: logger)  

// Action defaults to list; the view receives getFilter itself, not its result.
return new Viewhandler(domain: emp,
                       controller: this,
                       layout: Viewhandler.MASKLAYOUT,
                       action: cgiparam(name:'action', nvl:'list'),
                       viewBindings: [
                         list: list,
                         domain: emp,
                         filter:  getFilter
                       ]).run()
