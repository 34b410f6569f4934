/*
 * Assigns two string values to the salary fields of a jobs domain through setDomainField, then
 * renders both field values, every per-field error with its field, message and value, and the
 * result of the record-level validation. Errors are cleared before and after so that earlier runs
 * leave nothing behind.
 */
package MVC.root.extras.sonstiges

import MVC.domain.JobsDomain

def domain = new JobsDomain( [db: db.dbh] )

view(filename: 'erklaerung.tpl')

// --- Initiale Bereinigung um keine Altlasten zu haben
    domain.clearErrors()

// --- Feldzuweisung durchführen
    domain.setDomainField('a123', 'maxSalary')
    domain.setDomainField('123.45', 'minSalary')

// --- Ausgabe
    render('Inhalt<br />')
    render( "max Salary: ${domain.maxSalary}<br />" )
    render( "min Salary: ${domain.minSalary}<br />" )
    render( '<br />')

// --- Fehlerauswertung
    render( '<h2>Feldfehler</h2>')
    domain.errors.each { error ->
        render("Im Feld $error.field trat der Fehler: <i>$error.message</i> auf. Value: ${error.value}<br />")
    }
    render('<h2>Satzfehler</h2>')
    // The validation result is handed straight to render, below the record-error heading.
    render( domain.meta.validate() )

// --- Aufräumen
    domain.clearErrors()

// --- und fertig
return true
