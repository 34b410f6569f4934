/*
 * Runs the SQL from the 'sql' request parameter and builds an HTML table in result. A first query
 * reads the column labels, and a second pass writes the rows, capped by maxrow. Any error from the
 * first query is shown in the table instead and skips the second pass.
 */
package MVC.root.wartung.isql

def taglib = new MVC.taglib.Taglib(request:request)
def result = 'default'
String sql = taglib.cgiparam(name:'sql', 'nvl':'')
Integer maxRow = 0
try {
	 maxRow = taglib.cgiparam(name:'maxrow', 'nvl':'0').toInteger()
} catch(any) {
	// A maxrow that won't parse becomes 16, while 0 means no row limit.
	maxRow = 16
}
Integer cntLine = 0
Integer cntCols = 0
List colNames = []
Boolean hasError = false
if (sql != '') {
	result += '<table>'
	try {
		// only the first row is used, to read the column labels for the header
		db.dbh.query(sql, {rs->
			cntLine++
			if (cntLine == 1) {
				def meta = rs.metaData
				result += '<tr>'
				cntCols = meta.columnCount
				if (cntCols > 0 ) {
					for(i in 0..<cntCols) {
						colNames.add(meta.getColumnLabel(i+1))
						result += "<th class=\"listheader\">${meta.getColumnLabel(i+1)}</td>"
					}
				}
				result += '</tr>'
				return null
			}
			
		})
	} catch (any) {
		hasError = true
		result += '<td colspan="99" style="background-color:yellow">' + any.message + '<td>'
	}
	Long start = (new java.util.Date()).getTime()
	if (!hasError) {
		cntLine = 0
		db.dbh.eachRow(sql) {row->
			cntLine++
			if (maxRow > 0 && cntLine > maxRow) {
				return null // skip rows beyond maxRow
			}
			
			result += '<tr>'
			colNames.each {name->
				Integer colInx = row.findColumn(name)
				result += "<td>${row[colInx-1]}</td>"
			}
			result += '</tr>'
		
		}
	}
	// Measures only the second pass, not the header query.
	Long runningTime = (new java.util.Date()).getTime() - start
	result += '</table>'
	result += "Runningtime: ${runningTime}ms"
	
}

return view(filename: 'isql.tpl', bindings: ['result':result, 'sql':sql])
